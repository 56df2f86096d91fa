/*
 * Builds a non-cancelable alert dialog for the current activity, with the app's icon and label as
 * icon and title and localized texts for the message and both buttons. The negative button gets a
 * DismissClickListener and the positive one a DismissClickListener2, each holding this controller.
 * If the activity is finishing, the dialog is built but never shown. Otherwise it is shown and
 * widened relative to the screen, and AppHelper's handler, when set, is told onShow.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class DialogController implements Runnable {
    @Override
    public void run() {
        Activity activity = directoryRadi.getActivity();
        PackageManager packageManager = activity.getPackageManager();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(packageManager.getApplicationIcon(activity.getApplicationInfo()));
        builder.setTitle(packageManager.getApplicationLabel(activity.getApplicationInfo()));
        builder.setMessage(AppHelper.getLocalizedString(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69), activity)).setCancelable(false).setNegativeButton(AppHelper.getLocalizedString(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69), activity), new DismissClickListener(this)).setPositiveButton(AppHelper.getLocalizedString(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69), activity), new DismissClickListener2(this));
        Dialog create = builder.create();
        // Returns before show() when the activity is finishing, so this path also skips the onShow
        // notification.
        if (activity.isFinishing()) {
            AppLogger.logVerbose(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -69, new byte[]{}) + activity.isFinishing());
            return;
        }
        AppLogger.logVerbose(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -69, new byte[]{}) + activity.isFinishing());
        try {
            create.show();
            WindowManager windowManager = (WindowManager) activity.getSystemService(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -69, new byte[]{}));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // The attributes are read after show(), edited, and only take effect once written back
            // with setAttributes below.
            WindowManager.LayoutParams attributes = create.getWindow().getAttributes();
            // Wider dialog in portrait, narrower in landscape
            if (displayMetrics.heightPixels > displayMetrics.widthPixels) {
                // A 1080x1920 portrait screen gives 972 px, while a 1920x1080 landscape one gives
                // 960 px from the 0.5 branch.
                attributes.width = (int) (((double) displayMetrics.widthPixels) * 0.9d);
            } else {
                attributes.width = (int) (((double) displayMetrics.widthPixels) * 0.5d);
            }
            AppLogger.logVerbose(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69), Decoder.decodeWithSeed((byte) -69, new byte[]{}, new byte[]{}) + displayMetrics.widthPixels + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69) + attributes.width);
            create.getWindow().setAttributes(attributes);
        } catch (Exception e) {
            AppLogger.logVerbose(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69) + e.toString());
            AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69), e.getMessage());
        }
        // Reached after a successful show or a logged exception, so onShow fires even when show()
        // or the resize threw.
        if (AppHelper.handler != null) {
            AppHelper.handler.onShow();
        }
    }
}
