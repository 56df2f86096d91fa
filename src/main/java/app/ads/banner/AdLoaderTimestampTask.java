/*
 * Runnable that captures a timestamp at construction and passes it unchanged to the owner's
 * scheduleReport when run.
 */
package app.ads.banner;

class AdLoaderTimestampTask implements Runnable {
    final OverlayItem owner;
    final long timestamp;

    AdLoaderTimestampTask(OverlayItem owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public void run() { owner.scheduleReport(timestamp); }
}
