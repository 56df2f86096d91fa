/*
 * When run, applies a lock or unlock request to the shared orientation state in schFileButtons. It
 * marks the change as an explicit override and passes the flag to the sensor listener, so later
 * sensor messages carry it. It then calls applyRequestedOrientation last.
 */
package bravaTia.deductionArgument.collectionDefa.relationalSeq;

import android.app.Activity;
import android.view.WindowManager;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class OrientationLockTask implements Runnable {
    final boolean locked;
    final Activity activity;

    OrientationLockTask(boolean locked, Activity activity) {
        this.locked = locked;
        this.activity = activity;
    }

    @Override
    public void run() {
        schFileButtons.lockedOverride = true;
        schFileButtons.fixedLandscape = locked;
        if (schFileButtons.orientationListener != null) {
            // The listener may be null; in that case only the static flags change.
            schFileButtons.orientationListener.setLocked(locked);
        }
        // Only when unlocking from a landscape request is the display rotation recorded. It is
        // read before applyRequestedOrientation runs, so it reflects the display while the
        // landscape request is still in place.
        if (!locked && schFileButtons.isLandscapeOrientation(activity.getRequestedOrientation())) {
            WindowManager wm = (WindowManager) activity.getSystemService(
                    StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -127));
            schFileButtons.rotation = wm.getDefaultDisplay().getRotation();
            AppLogger.logWarning(schFileButtons.TAG,
                    StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -127) + schFileButtons.rotation);
        }
        schFileButtons.applyRequestedOrientation(locked);
    }
}
