package bravaTia.logging.config.sink;

/**
 * A destination of log messages.
 */
public interface LogSink {
    void log(int priority, String tag, String msg);
}
