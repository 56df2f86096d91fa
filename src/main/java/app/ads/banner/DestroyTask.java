/*
 * Runnable whose only action, when run, is to call hideAdView on its OverlayItem.
 */
package app.ads.banner;

class DestroyTask implements Runnable {
    final OverlayItem owner;

    DestroyTask(OverlayItem owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.hideAdView();
    }
}
