/*
 * Keeps the activity locked to portrait or landscape and tracks the screen size to match.
 * onActivityCreate must run first: it restores the lock flags from the saved bundle, records the
 * display size, applies the orientation and builds the sensor manager and listener that
 * registerSensor and release later use. isLandscapeLocked decides the lock, either from the
 * override flags or from the activity's declared orientation. applyRequestedOrientation turns that
 * decision plus the last rotation saved by release into a requested orientation. hookExi either
 * records a pending lock or posts an OrientationLockTask to the UI thread.
 */
package bravaTia.deductionArgument.collectionDefa.relationalSeq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;

public class schFileButtons {

    /**
     * Display rotation captured by release while landscape was requested; it stays 0 until then,
     * so the first landscape request picks plain landscape.
     */
    static int rotation;

    static boolean fixedLandscape;

    /**
     * When true, fixedLandscape replaces the activity's declared orientation in isLandscapeLocked.
     */
    static boolean lockedOverride;

    private static boolean lockPending;

    private static boolean hookEnabled;

    private static int screenHeight;

    private static int screenWidth;

    @SuppressLint("NamingConventionWarning")
    public static boolean uiHookPending;

    static OrientationSensorListener orientationListener;

    private static SensorManager sensorManager;

    private static Sensor rotationSensor;

    private static boolean reversed;

    final static String TAG = schFileButtons.class.getSimpleName();

    public static void setLockPending(boolean pending) {
        lockPending = pending;
    }

    public static boolean isHookEnabled() {
        return hookEnabled;
    }

    public static boolean isLockPending() {
        return lockPending;
    }

    public static void setReversed(boolean reverse) {
        reversed = reverse;
    }

    /**
     * Gives false when there is no current activity or its info lookup fails, so portrait is the
     * fallback.
     */
    public static boolean isLandscapeLocked() {
        Activity activity = directoryRadi.getActivity();
        if (activity != null) {
            if (lockedOverride) {
                return fixedLandscape;
            }
            else {
                try {
                    // Reads the screenOrientation declared for this activity's component and
                    // classifies it with isLandscapeOrientation.
                    return isLandscapeOrientation(activity.getPackageManager().getActivityInfo(activity.getComponentName(), 128).screenOrientation);
                }
                catch (PackageManager.NameNotFoundException e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithMiddle(new byte[]{}, (byte) 24, new byte[]{}) + e.getMessage());
                }
            }
        }
        return false;
    }

    public static void release(Activity activity) {
        AppLogger.logDebug(TAG, Decoder.decodeWithHead((byte) 24, new byte[]{}, new byte[]{}));
        // Rotation is saved only while landscape is requested, so applyRequestedOrientation can
        // later choose between normal and reverse landscape.
        int requestedOrientation = activity.getRequestedOrientation();
        if (isLandscapeOrientation(requestedOrientation)) {
            rotation = ((WindowManager) activity.getSystemService(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24))).getDefaultDisplay().getRotation();
            AppLogger.logDebug(TAG, Decoder.decodeWithHead((byte) 24, new byte[]{}, new byte[]{}) + rotation);
        }
        // Needs the sensorManager and orientationListener built in onActivityCreate.
        sensorManager.unregisterListener(orientationListener);
    }

    /**
     * Sets the override that isLandscapeLocked checks before the activity's declared orientation.
     */
    public static void setLockState(boolean override, boolean landscape) {
        lockedOverride = override;
        fixedLandscape = landscape;
        AppLogger.logWarning(TAG, Decoder.decodeWithHead((byte) 24, new byte[]{}, new byte[]{}) + lockedOverride);
        AppLogger.logWarning(TAG, Decoder.decodeWithMiddle(new byte[]{}, (byte) 24, new byte[]{}) + fixedLandscape);
    }

    public static void setHookEnabled(boolean enabled) {
        hookEnabled = enabled;
    }

    @SuppressLint("NamingConventionWarning")
    public static void hookExi(boolean reverse) {
        AppLogger.logDebug(TAG, Decoder.decodeWithMiddle(new byte[]{}, (byte) 24, new byte[]{}));
        if (hookEnabled) {
            reversed = reverse;
            lockPending = true;
            AppLogger.logError(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24));
        }
        else {
            lockPending = false;
            uiHookPending = true;
            AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24) + reverse);
            Activity activity = directoryRadi.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new OrientationLockTask(reverse, activity));
            }
        }
    }

    public static void applyRequestedOrientation(boolean locked) {
        int orientation;
        Activity activity = directoryRadi.getActivity();
        AppLogger.logDebug(TAG, Decoder.decodeWithMiddle(new byte[]{}, (byte) 24, new byte[]{}) + rotation);
        AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24) + locked);
        if (locked) {
            // Rotation 0 or 1 maps to landscape and 2 or 3 to reverse landscape, so the lock
            // follows the side last captured by release.
            if (rotation == 0 || rotation == 1) {
                orientation = 0; // Landscape
            }
            else {
                orientation = 8; // Reverse landscape
            }
        }
        else {
            orientation = 1; // Portrait
        }
        // Uses the current activity without a null check, so an activity must be present.
        activity.setRequestedOrientation(orientation);
        AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24) + locked);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static boolean isRtl() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    public static boolean isReversed() {
        return reversed;
    }

    /**
     * Stores the size with its sides ordered to fit the lock, then corrects the requested
     * orientation if it disagrees. For example, locked landscape with 1080x1920 swaps to
     * 1920x1080; if the activity still requests portrait, applyRequestedOrientation(true) is
     * called.
     */
    public static void setDisplaySize(int width, int height) {
        int expectedWidth;
        int expectedHeight;
        boolean landscapeLocked = isLandscapeLocked();
        // Swap so that the dimensions match the locked orientation
        if (landscapeLocked != (width >= height)) {
            expectedWidth = height;
            expectedHeight = width;
        }
        else {
            expectedWidth = width;
            expectedHeight = height;
        }
        boolean isLandscape = isLandscapeOrientation(directoryRadi.getActivity().getRequestedOrientation());
        AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24) + isLandscape);
        screenWidth = expectedWidth;
        screenHeight = expectedHeight;
        AppLogger.logDebug(TAG, Decoder.decodeWithHead((byte) 24, new byte[]{}, new byte[]{}) + screenWidth
                + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24) + screenHeight);
        if ((expectedWidth >= expectedHeight) != isLandscape) {
            applyRequestedOrientation(landscapeLocked);
        }
    }

    /**
     * The cases are the ActivityInfo orientation constants. Landscape, sensor, reverse and user
     * landscape give true, their portrait counterparts give false, and every other value (such as
     * unspecified) also gives false.
     */
    public static boolean isLandscapeOrientation(int orientation) {
        switch (orientation) {
            case 0:
            case 6:
            case 8:
            case 11:
                return true;

            case 1:
            case 7:
            case 9:
            case 12:
                return false;

            default:
                return false;
        }
    }

    public static void onActivityCreate(Activity activity, Bundle bundle) {
        // A saved bundle means the activity is being recreated, so the earlier override and
        // landscape choice are restored before the lock is worked out.
        if (bundle != null) {
            lockedOverride = bundle.getBoolean(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24));
            fixedLandscape = bundle.getBoolean(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24));
            AppLogger.logDebug(TAG, Decoder.decodeWithMiddle(new byte[]{}, (byte) 24, new byte[]{}) + lockedOverride);
            AppLogger.logDebug(TAG, Decoder.decodeWithHead((byte) 24, new byte[]{}, new byte[]{}) + fixedLandscape);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        boolean isLandscapeLocked = isLandscapeLocked();
        // Applies the lock at once; setDisplaySize can later reapply it when the reported size
        // disagrees.
        applyRequestedOrientation(isLandscapeLocked);
        OrientationHandler handler = new OrientationHandler(activity);
        sensorManager = (SensorManager) activity.getSystemService(Decoder.decodeWithMiddle(new byte[]{}, (byte) 24, new byte[]{}));
        // Sensor type 1 is the accelerometer constant.
        rotationSensor = sensorManager.getDefaultSensor(1);
        orientationListener = new OrientationSensorListener(handler);
        // The listener is created with the current lock state but stays unregistered until
        // registerSensor is called.
        orientationListener.setLocked(isLandscapeLocked);
    }

    public static void registerSensor(Activity activity) {
        // Depends on onActivityCreate having set sensorManager, rotationSensor and
        // orientationListener; release undoes this registration.
        sensorManager.registerListener(orientationListener, rotationSensor, 2);
    }
}
