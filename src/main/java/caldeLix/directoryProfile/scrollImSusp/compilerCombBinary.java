/*
 * Listens to the accelerometer, linear accelerometer, gyroscope and magnetometer, and stores each
 * reading by sensor type. registerAllSensors and byteComponent register the sensors in two
 * separate groups, and stopSensors removes them all. Accelerometer events are also remapped for
 * the screen orientation and display rotation, then passed to slotGe.dispatchAcceleration.
 * setSamplingRate re-registers with a new period, which drops the magnetometer until byteComponent
 * is called again.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import app.codec.Decoder;

public class compilerCombBinary implements SensorEventListener {
    private static final String TAG = "compilerCombBinary";
    /**
     * Raw accelerometer values, stored before any axis remapping.
     */
    final float[] accelValues = new float[3];
    final float[] magnetValues = new float[3];
    private final Context context;
    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    private final Sensor linearAccelerometer;
    private final Sensor gyroscope;
    private final int displayRotation;

    static final float THRESHOLD = 0.25F;
    /**
     * Until setSamplingRate replaces it with microseconds, registerListener reads 1 as the
     * SENSOR_DELAY_GAME constant.
     */
    private int samplingPeriod = 1;

    /**
     * Holds the latest readings: first for linear acceleration, second for raw acceleration and
     * third for gyroscope rates in degrees.
     */
    private ModelHolder orientationHolder = new ModelHolder(this);

    public ModelHolder getOrientationHolder() {
        return this.orientationHolder;
    }

    public compilerCombBinary(Context context) {
        this.context = context;
        this.sensorManager = (SensorManager) context.getSystemService(Decoder.decodeKeyFirst((byte) -32, new byte[]{}, new byte[]{}));
        this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Types 10 and 4 are Sensor.TYPE_LINEAR_ACCELERATION and Sensor.TYPE_GYROSCOPE.
        this.linearAccelerometer = this.sensorManager.getDefaultSensor(10);
        this.gyroscope = this.sensorManager.getDefaultSensor(4);
        // The display rotation is read once here, so onSensorChanged does not see rotations that
        // happen after construction.
        this.displayRotation = ((WindowManager) context.getSystemService(Decoder.decodeKeyMiddle(new byte[]{}, (byte) -32, new byte[]{}))).getDefaultDisplay().getOrientation();
    }

    /**
     * Registers only the magnetometer, which registerAllSensors leaves out.
     */
    public void byteComponent() {
        this.sensorManager.registerListener(this, this.magnetometer, this.samplingPeriod);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Converts seconds to microseconds, so 0.02 becomes 20000. stopSensors unregisters every
     * sensor of this listener, including the magnetometer, but only the other three are registered
     * again.
     */
    public void setSamplingRate(float samplingRate) {
        this.samplingPeriod = (int) (samplingRate * 1000000.0F);
        this.stopSensors();
        this.registerAllSensors();
    }

    public void registerAllSensors() {
        this.sensorManager.registerListener(this, this.accelerometer, this.samplingPeriod);
        this.sensorManager.registerListener(this, this.linearAccelerometer, this.samplingPeriod);
        this.sensorManager.registerListener(this, this.gyroscope, this.samplingPeriod);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        if (sensorType == 10) {
            this.orientationHolder.first.x = event.values[0];
            this.orientationHolder.first.y = event.values[1];
            this.orientationHolder.first.z = event.values[2];
        } else if (sensorType == 4) {
            // Gyroscope rates arrive in radians per second and are stored in degrees per second.
            this.orientationHolder.third.x = (float) Math.toDegrees(event.values[0]);
            this.orientationHolder.third.y = (float) Math.toDegrees(event.values[1]);
            this.orientationHolder.third.z = (float) Math.toDegrees(event.values[2]);
        } else if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            this.orientationHolder.second.x = x;
            this.orientationHolder.second.y = y;
            this.orientationHolder.second.z = z;
            this.accelValues[0] = x;
            this.accelValues[1] = y;
            this.accelValues[2] = z;
            // Remap the axes for the current screen orientation before dispatching.
            int orientation = this.context.getResources().getConfiguration().orientation;
            // Orientation 2 is landscape and 1 is portrait, and both swaps apply only when
            // displayRotation is nonzero. For x 1 and y 2, landscape gives x -2 and y 1, while
            // portrait gives x 2 and y -1.
            if (orientation == 2 && this.displayRotation != 0) {
                float tmp = -y;
                y = x;
                x = tmp;
            } else if (orientation == 1 && this.displayRotation != 0) {
                float tmp = y;
                y = -x;
                x = tmp;
            }
            // Rotations 2 and 3 are ROTATION_180 and ROTATION_270, and both negate x and y, so (2,
            // -1) becomes (-2, 1).
            int portraitRotation = inneSplitterCollection.getActivity().getWindowManager().getDefaultDisplay().getRotation();
            if (portraitRotation == 2 || portraitRotation == 3) {
                x = -x;
                y = -y;
            }
            // Only accelerometer events are forwarded; linear acceleration, gyroscope and
            // magnetometer values are only stored.
            slotGe.dispatchAcceleration(x, y, z, event.timestamp);
        } else if (sensorType == Sensor.TYPE_MAGNETIC_FIELD) {
            this.magnetValues[0] = event.values[0];
            this.magnetValues[1] = event.values[1];
            this.magnetValues[2] = event.values[2];
        }
    }

    /**
     * Unregisters this listener from every sensor at once, covering both registration groups.
     */
    public void stopSensors() {
        this.sensorManager.unregisterListener(this);
    }

    public static native void eventReRobustness(float objectX, float objectY, float objectZ, long timestamp);
}
