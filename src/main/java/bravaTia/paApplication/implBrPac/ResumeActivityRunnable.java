/*
 * Keeps a reference to an Activity and, when run, passes that Activity to
 * EventRegistry.onActivityPaused.
 */
package bravaTia.paApplication.implBrPac;

import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;

class ResumeActivityRunnable implements Runnable {
    final android.app.Activity activity;
    ResumeActivityRunnable(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EventRegistry.onActivityPaused(activity);
    }
}
