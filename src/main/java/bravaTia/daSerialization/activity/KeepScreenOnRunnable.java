/*
 * Adds the keep-screen-on flag to one activity's window; ActivityStack posts it through
 * runOnUiThread so the window change happens on that activity's UI thread.
 */
package bravaTia.daSerialization.activity;

import android.app.Activity;
import android.view.WindowManager;

class KeepScreenOnRunnable implements Runnable {
    final ActivityStack stack;
    final Activity activity;

    KeepScreenOnRunnable(ActivityStack stack, Activity activity) {
        this.stack = stack;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
