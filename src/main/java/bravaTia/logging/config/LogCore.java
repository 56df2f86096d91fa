/*
 * Static logging front end. start stores a configuration and a sink array in volatile fields, and
 * each level method funnels into log. log drops the message if either field is null or the level
 * is not loggable, then appends a described throwable and runs the filters. It then adds thread
 * and caller-stack text as the configuration asks, and writes the same text to each sink in array
 * order. Level calls before start do nothing.
 */
package bravaTia.logging.config;

import android.util.Log;

import bravaTia.logging.config.filter.LogFilter;
import bravaTia.logging.config.sink.LogSink;

/**
 * Entry point of the logging framework: holds the configuration and the sinks given to
 * {@link #start(LogConfig, LogSink...)} and hands each message that passes the level and the
 * filters to every sink.
 */
public final class LogCore {

    private static volatile LogConfig config;
    private static volatile LogSink[] sinks;

    private LogCore() {
    }

    public static void start(LogConfig logConfig, LogSink... logSinks) {
        config = logConfig;
        sinks = logSinks;
    }

    public static void verbose(String msg) {
        log(Log.VERBOSE, msg, null);
    }

    public static void verbose(String msg, Throwable tr) {
        log(Log.VERBOSE, msg, tr);
    }

    public static void debug(String msg) {
        log(Log.DEBUG, msg, null);
    }

    public static void debug(String msg, Throwable tr) {
        log(Log.DEBUG, msg, tr);
    }

    public static void info(String msg) {
        log(Log.INFO, msg, null);
    }

    public static void info(String msg, Throwable tr) {
        log(Log.INFO, msg, tr);
    }

    public static void warn(String msg) {
        log(Log.WARN, msg, null);
    }

    public static void warn(String msg, Throwable tr) {
        log(Log.WARN, msg, tr);
    }

    public static void error(String msg) {
        log(Log.ERROR, msg, null);
    }

    public static void error(String msg, Throwable tr) {
        log(Log.ERROR, msg, tr);
    }

    private static void log(int level, String msg, Throwable tr) {
        // Both fields are read into locals once, so a concurrent start can't pair an old config
        // with new sinks inside one message.
        final LogConfig cfg = config;
        final LogSink[] targets = sinks;
        if (cfg == null || targets == null || !cfg.isLoggable(level)) {
            return;
        }
        String body = msg;
        if (tr != null) {
            // A null or empty message gives only the throwable's description; otherwise the
            // message, a newline, then the description.
            body = (msg == null || msg.isEmpty() ? "" : msg + "\n") + cfg.errorCallback.describe(tr);
        }
        if (cfg.filters != null) {
            for (final LogFilter filter : cfg.filters) {
                // A single rejecting filter drops the message for every sink; filters see the body
                // before the thread and trace text are added.
                if (filter.reject(level, cfg.tag, body)) {
                    return;
                }
            }
        }
        final String thread = cfg.enabled ? cfg.threadMapper.describe(Thread.currentThread()) : null;
        // overrideLevel is the stack depth passed to callerTrace, where 0 keeps every caller
        // frame.
        final String trace = cfg.hasOverride ? cfg.stackTraceMapper.describe(callerTrace(cfg.overrideLevel)) : null;
        final String text;
        if (cfg.traceEnabled) {
            text = cfg.stringArrayMapper.describe(new String[]{thread, trace, body});
        } else {
            // For example, thread text "Thread: main", no trace and body "hi" give "Thread:
            // main\nhi".
            text = (thread != null ? thread + "\n" : "") + (trace != null ? trace + "\n" : "") + body;
        }
        for (final LogSink sink : targets) {
            sink.log(level, cfg.tag, text);
        }
    }

    // The stack of the code that logged, leaving out the frames of the logging classes; depth 0 keeps all.
    private static StackTraceElement[] callerTrace(int depth) {
        final StackTraceElement[] all = new Throwable().getStackTrace();
        int start = 0;
        // Skips leading frames from classes whose names start with this package's name or end in
        // .AppLogger; the loop stops at the first frame that is neither.
        while (start < all.length && (all[start].getClassName().startsWith(LogCore.class.getPackage().getName())
                || all[start].getClassName().endsWith(".AppLogger"))) {
            start++;
        }
        // For example, 20 frames with 4 skipped and a depth of 5 copy frames 4 through 8, while a
        // depth of 0 copies all 16.
        final int count = depth > 0 ? Math.min(depth, all.length - start) : all.length - start;
        final StackTraceElement[] trace = new StackTraceElement[count];
        System.arraycopy(all, start, trace, 0, count);
        return trace;
    }
}
