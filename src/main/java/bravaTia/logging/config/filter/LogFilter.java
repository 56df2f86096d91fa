package bravaTia.logging.config.filter;

/**
 * Decides whether a log message is dropped before it reaches the sinks.
 */
public interface LogFilter {
    boolean reject(int level, String tag, String message);
}
