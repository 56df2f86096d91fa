/*
 * Fixed naming: shouldRotate is always false, and every message goes to the name given at
 * construction, whatever its priority or time.
 */
package bravaTia.logging.config.printer.file.naming;

import bravaTia.logging.config.sink.file.naming.Config;

/**
 * A file name that never changes.
 */
public class LogFileNameTag implements Config {
    private final String fileName;

    public LogFileNameTag(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean shouldRotate() {
        return false;
    }

    @Override
    public String fileNameFor(int priority, long timeMillis) {
        return fileName;
    }
}
