/*
 * Runnable that calls suspend on its OverlayItem each time it runs.
 */
package app.ads.banner;

class PauseTask implements Runnable {
    final OverlayItem owner;

    PauseTask(OverlayItem owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        owner.suspend();
    }
}
