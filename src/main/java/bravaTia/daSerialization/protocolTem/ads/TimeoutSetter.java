/*
 * Runnable that, when run, hands the event code fixed at construction to OverlayItem.notifyResult,
 * so that report can be queued as a task.
 */
package bravaTia.daSerialization.protocolTem.ads;

import app.ads.banner.OverlayItem;

class TimeoutSetter implements Runnable {
    final RecordController controller;
    final int event;

    TimeoutSetter(RecordController controller, int event) {
        this.controller = controller;
        this.event = event;
    }

    @Override
    public void run() {
        OverlayItem.notifyResult(this.event);
    }
}
