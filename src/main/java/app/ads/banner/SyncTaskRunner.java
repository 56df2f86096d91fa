/*
 * Defers OverlayItem.renderAd behind a Runnable, so rendering happens on whichever thread runs it.
 */
package app.ads.banner;

class SyncTaskRunner implements Runnable {
    final OverlayItem controller;

    SyncTaskRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.renderAd();
    }
}
