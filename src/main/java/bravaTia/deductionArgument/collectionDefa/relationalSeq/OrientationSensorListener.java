/*
 * Converts each sensor reading into a tilt angle in degrees and posts it to the given handler as
 * message 888, together with the current lock flag. A reading from a device lying nearly flat
 * yields STATE_UNKNOWN (-1). setLocked changes the flag sent with later messages.
 */
package bravaTia.deductionArgument.collectionDefa.relationalSeq;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public class OrientationSensorListener implements SensorEventListener {

    public static final int STATE_UNKNOWN = -1;
    private static final int STATE_PORTRAIT = 0;
    private static final int STATE_LANDSCAPE = 1;
    private static final int STATE_SENSOR = 2;
    private static final String EMPTY_TEXT = "";

    private Handler handler;
    private boolean locked;

    public OrientationSensorListener(Handler handler) {
        this.handler = handler;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int orientation = STATE_UNKNOWN;
        float[] values = event.values;
        float x = -values[0];
        float y = -values[1];
        float z = -values[2];
        
        float magnitude = x * x + y * y;
        // Ignore readings where the device lies nearly flat
        if (magnitude * 4 >= z * z) {
            // 57.29578 converts radians to degrees. Example: values (0,9.8,0) give atan2(9.8,0)=90
            // and orientation 0. Values (9.8,0,0) give 180, and 90-180=-90, normalized to 270, the
            // handler's landscape band. Values (-9.8,0,0) give 0 and orientation 90, the
            // reverse-landscape band.
            float angle = (float)Math.atan2(-y, x) * 57.29578f;
            orientation = 90 - Math.round(angle);
            // Normalize to 0-359
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
        }
        
        if (handler != null) {
            int lockState = locked ? 1 : 0;
            // arg2 is 0 when locked and 1 when unlocked, matching the handler's arg2 == 0 test.
            // With a null handler the reading is dropped.
            handler.obtainMessage(888, orientation, 1 ^ lockState).sendToTarget();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
