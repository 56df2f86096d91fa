/*
 * Wraps a deferred call that hands the stored Activity to OverlayItem.createAdView, so the view is
 * built whenever and on whichever thread the Runnable is run.
 */
package app.ads.banner;

import android.app.Activity;

class ActivityTaskRunner implements Runnable {
    final OverlayItem controller;
    final Activity activity;

    ActivityTaskRunner(OverlayItem controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        controller.createAdView(activity);
    }
}
