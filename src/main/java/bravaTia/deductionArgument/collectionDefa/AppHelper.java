/*
 * Static helpers built on the current activity from directoryRadi. showExitDialog installs
 * ExitDialogCallback as the default handler and runs a DialogController on the UI thread. The
 * other helpers read a setting through facClass, clear the fullscreen flag and fetch the app
 * label.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Owner of the exit-confirm dialog (DialogController): holds its callback and the texts it shows.
 */
public class AppHelper {

    static ConfirmCallback handler;

    // Opened by the engine (the back key opens parallelInstancePro.DialogHelper's dialog)
    public static void showExitDialog() {
        Activity activity = directoryRadi.getActivity();
        // Without an activity nothing is shown and the handler is left as it was.
        if (activity == null) {
            return;
        }
        // Set only when none is installed, so a handler placed earlier is kept.
        if (handler == null) {
            handler = new ExitDialogCallback();
        }
        activity.runOnUiThread(new DialogController());
    }

    static String getLocalizedString(String key, Context context) {
        return facClass.dereferenceImp(key, context);
    }

    static void clearFullscreen() {
        Activity activity = directoryRadi.getActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    static String getDefaultTitle() {
        Activity activity = directoryRadi.getActivity();
        if (activity == null) {
            return "";
        }
        // The label comes from the package manager, so it is the app's display name; it is "" when
        // there is no activity.
        return activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString();
    }
}
