package bravaTia.daSerialization.support.log;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Second name of {@link AppLogger} for the tag-and-message calls.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void logDebug(String tag, String message) {
        AppLogger.logDebug(tag, message);
    }

    public static void logVerbose(String tag, String message) {
        AppLogger.logVerbose(tag, message);
    }

    public static void logWarning(String tag, String message) {
        AppLogger.logWarning(tag, message);
    }
}
