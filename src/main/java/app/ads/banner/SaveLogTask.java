/*
 * Runnable that marks the OverlayItem's base id through markStarted2 and only then calls
 * onOverlayReady.
 */
package app.ads.banner;

class SaveLogTask implements Runnable {
    final OverlayItem host;

    SaveLogTask(OverlayItem host) {
        this.host = host;
    }

    public void run() {
        host.markStarted2(host.getBaseId());
        host.onOverlayReady();
    }
}
