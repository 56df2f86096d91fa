/*
 * Runnable that calls the no-argument scheduleLoad on its OverlayItem, unlike DelayedLoadTask,
 * which passes a delay.
 */
package app.ads.banner;

/**
 * Start load task.
 */
class StartLoadTask implements Runnable {
    final OverlayItem owner;

    StartLoadTask(OverlayItem owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scheduleLoad();
    }
}
