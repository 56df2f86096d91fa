/*
 * Tests the orientation lock in schFileButtons and the timing rule in OrientationSensorListener.
 * setUp gives directoryRadi a fresh activity, clears directoryRadi.ready and turns the hook off.
 * tearDown releases the lock and the pending flag so each test starts unlocked.
 */
package bravaTia.deductionArgument.collectionDefa.relationalSeq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import bravaTia.deductionArgument.collectionDefa.directoryRadi;

// schFileButtons.onActivityCreate (and so registerSensor/release) stops where it looks the sensor
// service up by a hidden name; the lock, the display size and the sensor handling run without it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrientationTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        directoryRadi.setActivity(activity);
        directoryRadi.ready = false;
        schFileButtons.setHookEnabled(false);
    }

    @After
    public void tearDown() {
        schFileButtons.setLockState(false, false);
        schFileButtons.setLockPending(false);
    }

    @Test
    public void hookLocksLandscapeAndDisplaySizeFollowsTheLock() {
        schFileButtons.setHookEnabled(true);
        // With the hook enabled, hookExi(true) only marks the lock as pending and leaves the
        // requested orientation unspecified.
        schFileButtons.hookExi(true);
        assertTrue(schFileButtons.isLockPending());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());

        schFileButtons.setHookEnabled(false);
        // With the hook disabled, the same call applies the landscape lock at once.
        schFileButtons.hookExi(true);
        assertTrue(schFileButtons.isLandscapeLocked());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Under the landscape lock the larger side is reported as the width, so 1080x1920 gives
        // width 1920 and height 1080.
        schFileButtons.setDisplaySize(1080, 1920);
        assertEquals(1920, schFileButtons.getScreenWidth());
        assertEquals(1080, schFileButtons.getScreenHeight());
    }

    @Test
    public void sensorTurnsALockedScreenOnlyAfterTheAngleHoldsHalfASecond() {
        final OrientationSensorListener listener = new OrientationSensorListener(new OrientationHandler(activity));
        // The listener is locked from the start, so only held readings may turn the screen.
        listener.setLocked(true);
        final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Gravity on negative x; the later assertion shows this reading leads to reverse
        // landscape.
        final float[] upsideDown = {-9.8f, 0f, 0f};

        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, upsideDown).build());
        // Only 100 ms separate the first two readings, short of the half second, so the
        // orientation stays unspecified.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, upsideDown).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // By now the angle has held for 600 ms, yet with directoryRadi.ready true the reading
        // still does not turn the screen.
        directoryRadi.ready = true;
        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, upsideDown).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());

        directoryRadi.ready = false;
        // With ready cleared, the same held reading now turns the activity to reverse landscape.
        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, upsideDown).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());

        // Switching to positive x starts a new angle; after 600 ms a second matching reading turns
        // the screen to landscape.
        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[]{9.8f, 0f, 0f}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[]{9.8f, 0f, 0f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }
}
