/*
 * Runnable that switches fullscreen on or off and sets an orientation. It acts on whichever
 * activity recordAttribute.currentActivity holds when it runs, not when it was created.
 */
package bravaTia.daSerialization.protocolTem;

import android.app.Activity;
import android.view.WindowManager;

class ScreenModeTask implements Runnable {
    final boolean isFullscreen;
    final int requestedOrientation;

    ScreenModeTask(boolean isFullscreen, int requestedOrientation) {
        this.isFullscreen = isFullscreen;
        this.requestedOrientation = requestedOrientation;
    }

    @Override
    public void run() {
        final Activity activity = recordAttribute.currentActivity;
        // With no current activity there is nothing to change.
        if (activity == null) {
            return;
        }
        if (isFullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The orientation is set in both branches, after the fullscreen flag.
        activity.setRequestedOrientation(requestedOrientation);
    }
}
