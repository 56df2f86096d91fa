/*
 * Runnable that records a click under the owner's base id first, and then calls onShow on the same
 * OverlayItem.
 */
package app.ads.banner;

class HideAdTask implements Runnable {
    final OverlayItem owner;

    HideAdTask(OverlayItem owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markClick(owner.getBaseId());
        owner.onShow();
    }
}
