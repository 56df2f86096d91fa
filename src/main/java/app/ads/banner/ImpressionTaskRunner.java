/*
 * Defers OverlayItem.trackImpression behind a Runnable, so the owner chooses when the impression
 * call runs.
 */
package app.ads.banner;

class ImpressionTaskRunner implements Runnable {
    final OverlayItem controller;

    ImpressionTaskRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.trackImpression();
    }
}
