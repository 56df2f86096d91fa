/*
 * Runnable that, when run, calls start on the given OverlayItem with the Activity captured when
 * the task was built.
 */
package app.ads.banner;

import android.app.Activity;

class ActivityInitTask implements Runnable {
    final OverlayItem owner;
    final Activity activity;

    ActivityInitTask(OverlayItem owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        owner.start(activity);
    }
}
