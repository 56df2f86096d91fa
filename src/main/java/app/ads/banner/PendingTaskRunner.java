/*
 * Defers OverlayItem.loadPending behind a Runnable, so the pending load starts only when the task
 * runs.
 */
package app.ads.banner;

class PendingTaskRunner implements Runnable {
    final OverlayItem controller;

    PendingTaskRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.loadPending();
    }
}
