/*
 * Runs two OverlayItem calls in a fixed order: recordTimes with the controller's base id, then
 * onAdShown.
 */
package app.ads.banner;

class PrepareThenFinishRunner implements Runnable {
    final OverlayItem controller;

    PrepareThenFinishRunner(OverlayItem controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // The base id is read at run time, not at construction, so it reflects the controller's
        // current value.
        controller.recordTimes(controller.getBaseId());
        controller.onAdShown();
    }
}
