/*
 * Runnable that, when run, asks saveInformationProcess.impl to initialize ads for the activity it
 * captured.
 */
package bravaTia.daSerialization.protocolTem;

import android.app.Activity;

class ActivitySaveTask implements Runnable {
    final Activity activity;

    ActivitySaveTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        saveInformationProcess.impl.initAds(this.activity);
    }
}
