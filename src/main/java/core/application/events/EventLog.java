package core.application.events;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Event log of the ad pipeline: each entry goes to the project's logger.
 */
public final class EventLog {
    private EventLog() {
    }

    public static void record(String tag, String text) {
        AppLogger.logDebug(tag, text);
    }
}
