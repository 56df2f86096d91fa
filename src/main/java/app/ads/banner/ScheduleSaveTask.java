/*
 * Runnable that saves state for the OverlayItem's base id before calling onLoadSuccess, so the
 * save always precedes the success handling.
 */
package app.ads.banner;

class ScheduleSaveTask implements Runnable {
    final OverlayItem host;

    ScheduleSaveTask(OverlayItem host) {
        this.host = host;
    }

    public void run() {
        host.saveState(host.getBaseId());
        host.onLoadSuccess();
    }
}
