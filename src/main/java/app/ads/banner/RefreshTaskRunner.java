/*
 * Defers OverlayItem.startRefreshTimer behind a Runnable; the timer starts only when some executor
 * calls run.
 */
package app.ads.banner;

class RefreshTaskRunner implements Runnable {
    final OverlayItem controller;

    RefreshTaskRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.startRefreshTimer();
    }
}
