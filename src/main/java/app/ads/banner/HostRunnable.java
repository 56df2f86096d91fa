/*
 * Wraps an OverlayItem so that running this Runnable calls the owner's onDismissed.
 */
package app.ads.banner;

class HostRunnable implements Runnable {
    final OverlayItem owner;

    HostRunnable(OverlayItem owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.onDismissed();
    }
}
