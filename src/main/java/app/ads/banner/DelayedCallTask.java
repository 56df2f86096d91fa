/*
 * Runnable that, when run, calls scheduleAfterDelay on its OverlayItem with the millisecond delay
 * fixed when the task was built.
 */
package app.ads.banner;

class DelayedCallTask implements Runnable {
    final OverlayItem owner;
    final long delayMillis;

    DelayedCallTask(OverlayItem owner, long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        owner.scheduleAfterDelay(delayMillis);
    }
}
