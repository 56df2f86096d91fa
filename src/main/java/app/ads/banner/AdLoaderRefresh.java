/*
 * Runnable that records the owner's first show under its base id, then calls initSdk on the owner.
 */
package app.ads.banner;

class AdLoaderRefresh implements Runnable {
    final OverlayItem owner;

    AdLoaderRefresh(OverlayItem owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.markFirstShow(owner.getBaseId());
        owner.initSdk();
    }
}
