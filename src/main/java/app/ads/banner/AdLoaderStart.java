/*
 * Runnable whose run method only calls disposeAd on the owner.
 */
package app.ads.banner;

class AdLoaderStart implements Runnable {
    final OverlayItem owner;

    AdLoaderStart(OverlayItem owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.disposeAd();
    }
}
