package bravaTia.paApplication.immePrinter;

import android.app.Activity;
import android.app.ActivityManager;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Gives the launch activity's task the app's label and icon in the recent-apps list.
 */
public final class maPaIcon {

    private maPaIcon() {
    }

    public static void initialize(Activity activity) {
        try {
            activity.setTaskDescription(new ActivityManager.TaskDescription(
                    activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString(),
                    activity.getApplicationInfo().icon));
        } catch (Exception e) {
            AppLogger.logWarning(e.getMessage());
        }
    }
}
