/*
 * Runnable that hands its captured activity to DebugHelper.uiHelper.startDelayed when run.
 */
package bravaTia.daSerialization.protocolTem;

import android.app.Activity;

class StartOnUiThreadTask implements Runnable {
    final Activity activity;

    StartOnUiThreadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DebugHelper.uiHelper.startDelayed(this.activity);
    }
}
