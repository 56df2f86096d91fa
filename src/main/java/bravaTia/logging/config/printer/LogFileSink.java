package bravaTia.logging.config.printer;

import android.util.Log;

import bravaTia.logging.config.sink.LogSink;

/**
 * Writes log messages to the platform log, split into chunks the platform log accepts when asked to.
 */
public class LogFileSink implements LogSink {
    private static final int MAX_CHUNK = 4000;
    private final boolean split;

    public LogFileSink(boolean split) {
        this.split = split;
    }

    @Override
    public void log(int priority, String tag, String msg) {
        if (!split || msg.length() <= MAX_CHUNK) {
            Log.println(priority, tag, msg);
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_CHUNK) {
            Log.println(priority, tag, msg.substring(start, Math.min(msg.length(), start + MAX_CHUNK)));
        }
    }
}
