/*
 * Runnable that, when run, calls the one-argument scheduleLoad on its OverlayItem with the
 * millisecond delay fixed at construction.
 */
package app.ads.banner;

class DelayedLoadTask implements Runnable {
    final OverlayItem owner;
    final long delayMillis;

    DelayedLoadTask(OverlayItem owner, long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        owner.scheduleLoad(delayMillis);
    }
}
