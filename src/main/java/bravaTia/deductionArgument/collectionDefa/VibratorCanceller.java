/*
 * Runnable that stops vibration. It removes the pending runnable from directoryRadi's handler,
 * resets intervalMs to 0, and cancels the vibrator service if there is one.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

class VibratorCanceller implements Runnable {

    final Activity activity;

    VibratorCanceller(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Removal needs both fields set; otherwise there is nothing queued to remove and this step
        // is skipped.
        if (directoryRadi.pendingRunnable != null && directoryRadi.handler != null) {
            directoryRadi.handler.removeCallbacks(directoryRadi.pendingRunnable);
        }
        directoryRadi.intervalMs = 0;
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
