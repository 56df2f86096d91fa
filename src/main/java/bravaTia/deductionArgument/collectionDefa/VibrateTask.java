/*
 * Runnable that vibrates the device for the stored number of milliseconds through the activity's
 * vibrator service, and does nothing when that service is unavailable.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

class VibrateTask implements Runnable {

    final Activity activity;
    final long duration;

    VibrateTask(final Activity activity, final long duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public void run() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(duration);
        }
    }
}
