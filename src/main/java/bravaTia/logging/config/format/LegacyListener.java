package bravaTia.logging.config.format;

/**
 * Turns one log message, without its time, into the line written to a file.
 */
public interface LegacyListener {
    CharSequence format(int level, String tag, String message);
}
