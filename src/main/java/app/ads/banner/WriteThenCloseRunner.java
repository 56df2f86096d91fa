/*
 * Calls recordStart with the controller's base id, read at run time, and then onPrepare, always in
 * that order.
 */
package app.ads.banner;

class WriteThenCloseRunner implements Runnable {
    final OverlayItem controller;

    WriteThenCloseRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.recordStart(controller.getBaseId());
        controller.onPrepare();
    }
}
