/*
 * Runnable that, when run, asks saveInformationProcess.getImpl() to show ads for the stored
 * activity, passing false as the second argument.
 */
package bravaTia.daSerialization.protocolTem;

import android.app.Activity;

class HandleActivityTask implements Runnable {
    final StartupRouter router;
    final Activity activity;

    HandleActivityTask(final StartupRouter router, final Activity activity) {
        this.router = router;
        this.activity = activity;
    }

    @Override
    public void run() {
        saveInformationProcess.getImpl().showAdsIfReady(this.activity, false);
    }
}
