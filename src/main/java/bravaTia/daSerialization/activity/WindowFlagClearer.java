/*
 * When run, clears FLAG_KEEP_SCREEN_ON from the held activity's window, so the display may again
 * turn off after the usual timeout.
 */
package bravaTia.daSerialization.activity;

import android.app.Activity;
import android.view.WindowManager;

class WindowFlagClearer implements Runnable {
    final ActivityStack stack;
    final Activity activity;

    WindowFlagClearer(ActivityStack stack, Activity activity) {
        this.stack = stack;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
