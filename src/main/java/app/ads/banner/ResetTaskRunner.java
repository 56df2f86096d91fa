/*
 * Defers OverlayItem.resetState behind a Runnable, so the reset happens only when the task runs.
 */
package app.ads.banner;

class ResetTaskRunner implements Runnable {
    final OverlayItem controller;

    ResetTaskRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.resetState();
    }
}
