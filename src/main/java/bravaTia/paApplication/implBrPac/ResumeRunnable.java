/*
 * Runnable that neCheck.onResume posts to the UI thread; it writes a debug log line and then
 * passes its captured activity to EventRegistry.onActivityResumed.
 */
package bravaTia.paApplication.implBrPac;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;

class ResumeRunnable implements Runnable {

    final android.app.Activity activity;

    ResumeRunnable(android.app.Activity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {

        AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -16, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -16));
        // The activity captured when the runnable was built is reported, not one looked up at run
        // time.
        EventRegistry.onActivityResumed(activity);


    }

}
