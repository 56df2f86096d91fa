/*
 * Runnable that triggers directoryRadi.updateAnimation when run, so the update can be posted as a
 * task.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;

class Flusher implements Runnable {

    final Activity activity;

    Flusher(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        directoryRadi.updateAnimation();
    }
}
