/*
 * Runnable that records a request start for the OverlayItem's base id, then calls onSlotReset, in
 * that order.
 */
package app.ads.banner;

class SaveStateTask implements Runnable {
    final OverlayItem host;

    SaveStateTask(OverlayItem host) {
        this.host = host;
    }

    public void run() {
        host.markRequestStart(host.getBaseId());
        host.onSlotReset();
    }
}
