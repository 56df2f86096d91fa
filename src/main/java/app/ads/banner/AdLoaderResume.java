/*
 * Runnable whose run method only forwards to the owner's resume method.
 */
package app.ads.banner;

class AdLoaderResume implements Runnable {
    final OverlayItem owner;

    AdLoaderResume(OverlayItem owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.resume();
    }
}
