/*
 * Defers OverlayItem.registerCallbacks behind a Runnable; nothing is registered until some
 * executor or handler calls run.
 */
package app.ads.banner;

class IterateTaskRunner implements Runnable {
    final OverlayItem controller;

    IterateTaskRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.registerCallbacks();
    }
}
