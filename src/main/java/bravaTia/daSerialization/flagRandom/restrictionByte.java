/*
 * A base class for popup adapters, driven through the LifecycleHandler activity callbacks, most of
 * which are no-ops here. Subclasses must supply atomDirectiveCle, fullInfinitePane and
 * onActivitySaveInstanceState. The working part is showPopup, which centres a PopupWindow over a
 * full-screen RelativeLayout added to the activity. The container and popupWindow fields persist
 * across calls. Either close control in the popup clears popupWindow, so the next showPopup builds
 * a fresh window.
 */
package bravaTia.daSerialization.flagRandom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import telveTix.TelveTix;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.DeviceUtils;
import bravaTia.daSerialization.core.util.LifecycleHandler;

public abstract class restrictionByte implements LifecycleHandler {
    /**
     * Four seconds, expressed in milliseconds.
     */
    static final int DISPLAY_DURATION_MS = 4000;
    private static final String TAG = restrictionByte.class.getName();
    RelativeLayout container = null;
    PopupWindow popupWindow = null;

    public void init(Context context, boolean isMainProcess) {
    }

    /**
     * Setup is handed entirely to the subclass's atomDirectiveCle; the activity argument is not
     * used.
     */
    public void initAds(Context context, Activity activity) {
        atomDirectiveCle(context);
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public abstract void atomDirectiveCle(Context context);

    /**
     * Enabled simply means the device currently has a network connection.
     */
    public boolean isEnabled(Context context) {
        return DeviceUtils.isNetworkConnected(context);
    }

    public void onActivity(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityCreated(Activity activity) {
    }

    public abstract void fullInfinitePane(Activity activity, PopupCallback callback);


    public void onTrimMemory(int nLevel){

    }

    public void onConsentChanged(Context context, boolean consentStatus) {
    }

    public void hide(Activity activity) {
    }

    public void onDestroy() {
    }

    public void preload() {
        AppLogger.logDebug(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}));
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public abstract void onActivitySaveInstanceState(Activity activity);

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed(Activity activity) {
    }

    public static native boolean kOd(boolean flag);

    public static native void nD3rSQL1dkUWvFTZ();

    /**
     * Needs a non-null activity; with null, nothing is shown and only a warning is logged.
     */
    public void showPopup(Activity activity) {
        AppLogger.logDebug(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -93, new byte[]{}));
        if (activity != null) {
            // Inflated on every call, but the view is only used when no window exists yet.
            View popupContainer = activity.getLayoutInflater().inflate(TelveTix.LayoutIdsAlt.bannerLayout, null);
            // Click handlers and the window are created only once per window; while popupWindow is
            // set, the existing window is shown again.
            if (this.popupWindow == null) {
                ((RelativeLayout) popupContainer.findViewById(TelveTix.StyleIdsAlt.iconStyle)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The null check keeps a second tap, or a tap after the other control
                        // closed the window, from dismissing twice.
                        if (restrictionByte.this.popupWindow != null) {
                            restrictionByte.this.popupWindow.dismiss();
                            restrictionByte.this.popupWindow = null;
                        }
                    }
                });
                ((Button) popupContainer.findViewById(TelveTix.StyleIdsAlt.buttonStyle)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (restrictionByte.this.popupWindow != null) {
                            restrictionByte.this.popupWindow.dismiss();
                            restrictionByte.this.popupWindow = null;
                        }
                    }
                });
                // -2 is WRAP_CONTENT for both width and height, and true makes the window
                // focusable.
                this.popupWindow = new PopupWindow(popupContainer, -2, -2, true);
            }
            // A new anchor is added when there is none or when the stored one belongs to a
            // different activity, so the popup is never shown over a view of an earlier activity.
            if (this.container == null || this.container.getContext() != activity) {
                this.container = new RelativeLayout(activity);
                activity.addContentView(this.container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            this.popupWindow.setOutsideTouchable(false);
            // 17 is Gravity.CENTER
            this.popupWindow.showAtLocation(this.container, 17, 0, 0);
            return;
        }
        // Reached only when activity is null.
        AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) -93, new byte[]{}, new byte[]{}));
    }
}
