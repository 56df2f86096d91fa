package bravaTia.logging.config.format;

/**
 * Turns one log message, with its time, into the line written to a file.
 */
public interface LogFormatter {
    CharSequence format(long timeMillis, int level, String tag, String message);
}
