/*
 * Runnable that calls reloadFullscreen on its OverlayItem each time it runs.
 */
package app.ads.banner;

class ReloadTask implements Runnable {
    final OverlayItem owner;

    ReloadTask(OverlayItem owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.reloadFullscreen();
    }
}
