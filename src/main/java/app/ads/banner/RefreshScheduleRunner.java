/*
 * Defers OverlayItem.scheduleRefresh behind a Runnable, so the refresh is scheduled only when the
 * task runs.
 */
package app.ads.banner;

class RefreshScheduleRunner implements Runnable {
    final OverlayItem controller;

    RefreshScheduleRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.scheduleRefresh();
    }
}
