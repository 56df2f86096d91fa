/*
 * Runnable that records a render under the owner's base id and then clears the owner's ad, in that
 * order.
 */
package app.ads.banner;

class ShowAdTask2 implements Runnable {
    final OverlayItem owner;

    ShowAdTask2(OverlayItem owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markRendered(owner.getBaseId());
        owner.clearAd();
    }
}
