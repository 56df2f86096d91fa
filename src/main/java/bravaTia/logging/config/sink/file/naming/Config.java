package bravaTia.logging.config.sink.file.naming;

/**
 * Names the file a log message is written to.
 */
public interface Config {
    /** True when the name may change from one message to the next. */
    boolean shouldRotate();

    String fileNameFor(int priority, long timeMillis);
}
