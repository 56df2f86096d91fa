/*
 * Runs recordCallTimes with the controller's base id, read when run, and only then calls onSetup.
 */
package app.ads.banner;

class ProcessThenStopRunner implements Runnable {
    final OverlayItem controller;

    ProcessThenStopRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.recordCallTimes(controller.getBaseId());
        controller.onSetup();
    }
}
