/*
 * Defers OverlayItem.unloadAd behind a Runnable, so the ad is unloaded only when the task runs.
 */
package app.ads.banner;

class UnloadTaskRunner implements Runnable {
    final OverlayItem controller;

    UnloadTaskRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.unloadAd();
    }
}
