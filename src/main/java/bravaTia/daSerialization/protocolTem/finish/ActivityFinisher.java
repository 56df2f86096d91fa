/*
 * Runnable that finishes the tracker's current foreground activity, then tells the optional
 * listener, passing along the keepOpen flag given at construction.
 */
package bravaTia.daSerialization.protocolTem.finish;

import app.ads.banner.OverlayItem;

class ActivityFinisher implements Runnable {
    final ActivityTracker owner;
    final OverlayItem listener;
    final boolean keepOpen;

    ActivityFinisher(ActivityTracker owner, OverlayItem listener, boolean keepOpen) {
        this.owner = owner;
        this.listener = listener;
        this.keepOpen = keepOpen;
    }

    @Override
    public void run() {
        // Nothing happens, not even the listener callback, when the reference is unset, holds
        // nothing, or the tracker is marked destroyed.
        if (owner.foregroundActivity != null && owner.foregroundActivity.get() != null
                && !owner.destroyed) {
            owner.foregroundActivity.get().finish();
            if (listener != null)
                listener.onActivityFinished(keepOpen);
        }
    }
}
