package bravaTia.daSerialization.log;

import bravaTia.logging.config.format.LegacyListener;
import bravaTia.logging.config.format.LogFormatter;

/**
 * Adapter that exposes a LegacyListener as a LogFormatter, dropping the timestamp.
 */
class LogFormatAdapter implements LogFormatter {
    final RequestBuilder builder;        //not used
    final LegacyListener legacyListener;
    LogFormatAdapter(RequestBuilder builder, LegacyListener legacyListener) {
        this.builder = builder;
        this.legacyListener = legacyListener;
    }

    @Override
    public CharSequence format(long timeMillis, int level, String tag, String message) {
        return legacyListener.format(level, tag, message);
    }
}
