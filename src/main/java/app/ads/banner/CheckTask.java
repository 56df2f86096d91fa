/*
 * Runnable that asks its OverlayItem to prepare an ad when run, so that call can be scheduled like
 * any Runnable.
 */
package app.ads.banner;

class CheckTask implements Runnable {
    final OverlayItem host;

    CheckTask(OverlayItem host) {
        this.host = host;
    }

    public void run() {
        host.prepareAd();
    }
}
