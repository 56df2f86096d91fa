/*
 * Runnable that calls cleanUp on its OverlayItem each time it runs.
 */
package app.ads.banner;

class CleanupTask implements Runnable {
    final OverlayItem owner;

    CleanupTask(OverlayItem owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.cleanUp();
    }
}
