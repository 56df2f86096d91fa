/*
 * Holds one log() call's time, priority, tag and message until the queue thread writes it.
 */
package bravaTia.daSerialization.log;

class LogEvent
{
    long timestamp;
    int level;
    String tag;
    String message;

    LogEvent(final long timestamp, final int level, final String tag, final String message) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }
}
