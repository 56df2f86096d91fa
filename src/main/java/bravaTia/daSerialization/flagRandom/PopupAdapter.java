/*
 * A singleton popup adapter whose lifecycle hooks from restrictionByte all do nothing. Only
 * fullInfinitePane and preload act: each writes a debug log under this class's own tag, and
 * fullInfinitePane then reports failure to its callback. Callers get the shared instance through
 * getInstance, which reads PopupAdapterHolder.
 */
package bravaTia.daSerialization.flagRandom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public  class PopupAdapter extends restrictionByte {
    private static final String TAG2 = "bravaTia.daSerialization.flagRandom.auilkqq";

    /**
     * The instance is built when PopupAdapterHolder is first initialized, which in practice is the
     * first call here, and every later call returns that same object.
     */
    public static PopupAdapter getInstance() {
        return PopupAdapterHolder.INSTANCE;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void atomDirectiveCle(Context context) {

    }

    @Override
    public void onActivity(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity) {

    }


    @Override
    public void fullInfinitePane(Activity activity, PopupCallback callback) {
        // No popup is shown here; the caller is always told false, and a null callback is skipped.
        AppLogger.logDebug(TAG2, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -126));
        if (callback != null)
            callback.fullInfinitePane(false);
    }



    @Override
    public void hide(Activity activity) {

    }

    @Override
    public void onConsentChanged(Context context, boolean consentStatus) {

    }

    @Override
    public void preload() {
        // Overrides the base preload so the debug line goes out under TAG2 rather than the base
        // class TAG.
        AppLogger.logDebug(TAG2, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -126, new byte[]{}));
    }

    @Override
    public void onTrimMemory(int nLevel){

    }

    @Override
    public void onBackPressed(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void reset() {

    }
}
