/*
 * Runnable whose run method only forwards to the owner's stop method.
 */
package app.ads.banner;

class AdLoaderStop implements Runnable {
    final OverlayItem owner;

    AdLoaderStop(OverlayItem owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.stop();
    }
}
