/*
 * Runnable that marks the owner's session with its base id and then calls isFailed on the same
 * owner.
 */
package app.ads.banner;

class AdLoaderFinishTask implements Runnable {
    final OverlayItem owner;

    AdLoaderFinishTask(OverlayItem owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.markSession(owner.getBaseId());
        owner.isFailed();
    }
}
