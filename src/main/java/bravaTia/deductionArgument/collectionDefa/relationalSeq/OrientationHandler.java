/*
 * Turns the orientation messages posted by OrientationSensorListener into requested landscape
 * orientations for the given activity, after a stability delay. A message with what 888 carries
 * the tilt angle in arg1 and the listener's lock flag, inverted, in arg2. While locked, an angle
 * that stays in the same landscape band for more than 500 ms makes the handler request that
 * orientation. Any other reading clears the tracked band. Nothing is processed while
 * directoryRadi.ready is true.
 */
package bravaTia.deductionArgument.collectionDefa.relationalSeq;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;

public class OrientationHandler extends Handler {

    private static final String TAG = "";

    private static final int NO_ORIENTATION = -1;

    private static final int LANDSCAPE = 0;

    private static final int REVERSE_LANDSCAPE = 1;

    private static final int DEBOUNCE_MS = 500;

    /**
     * Band seen in the previous message. Entering a different band restarts the 500 ms timer kept
     * in lastChangeTime.
     */
    private int lastOrientation = NO_ORIENTATION;

    private long lastChangeTime = 0L;

    private Activity activity;

    public OrientationHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Returns before super.handleMessage, so no message of any kind is handled while the flag
        // is set.
        if (directoryRadi.ready) {
            return;
        }

        if (msg.what == 888) { // orientation update from OrientationSensorListener
            int orientation = msg.arg1;
            // The listener sends 1 ^ lockState, so arg2 is 0 exactly when its locked flag is true.
            boolean locked = msg.arg2 == 0;

            if (locked) {
                // Open range 46 to 134: a reading of 90 falls here, while 45 and 135 fall through
                // to the reset branch.
                if (orientation > 45 && orientation < 135) {
                    // Reverse landscape
                    if (lastOrientation != REVERSE_LANDSCAPE) {
                        lastOrientation = REVERSE_LANDSCAPE;
                        lastChangeTime = System.currentTimeMillis();
                    } else {
                        // Example: entering the band at t=0 only records the time, and a reading
                        // at t=300 does nothing. At t=600 the elapsed 600 ms exceeds 500, so the
                        // orientation is requested. It is requested again on every later reading
                        // in the band.
                        long elapsed = System.currentTimeMillis() - lastChangeTime;
                        if (elapsed > DEBOUNCE_MS) {
                            // Only set requested orientation if it has been stable
                            try {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            } catch (Exception e) {
                                AppLogger.logWarning(TAG, e.getMessage());
                            }
                        }
                    }
                } else if (orientation > 225 && orientation < 315) {
                    // Landscape
                    if (lastOrientation != LANDSCAPE) {
                        lastOrientation = LANDSCAPE;
                        lastChangeTime = System.currentTimeMillis();
                    } else {
                        long elapsed = System.currentTimeMillis() - lastChangeTime;
                        if (elapsed > DEBOUNCE_MS) {
                            // Only set requested orientation if it has been stable
                                try {
                                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                } catch (Exception e) {
                                    AppLogger.logWarning(TAG, e.getMessage());
                                }
                        }
                    }
                } else {
                    // Outside both landscape ranges: reset the state
                    if (lastOrientation != NO_ORIENTATION) {
                        lastOrientation = NO_ORIENTATION;
                        lastChangeTime = System.currentTimeMillis();
                    }
                }
            } else {
                // Not locked: reset the state
                if (lastOrientation != NO_ORIENTATION) {
                    lastOrientation = NO_ORIENTATION;
                    lastChangeTime = System.currentTimeMillis();
                }
            }
        }
        super.handleMessage(msg);
    }
}
