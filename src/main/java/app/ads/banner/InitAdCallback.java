/*
 * Reacts to a change notification by logging a debug entry and then handing off a delayed
 * Runnable. That Runnable sets the shared static MaxAdProvider.debugMode2 to true, persists it
 * through SafePrefs and asks the owning provider to flush its pending ads for the captured
 * Activity. The flag is set and saved before flushPendingAds runs on the same thread, so that call
 * sees the updated value.
 */
package app.ads.banner;

import android.app.Activity;

import app.codec.Decoder;

import bravaTia.daSerialization.protocolTem.recordAttribute;
import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.facClass;

class InitAdCallback implements bravaTia.deductionArgument.collectionDefa.ChangeListener {

    final MaxAdProvider owner;
    final Activity activity;

    InitAdCallback(MaxAdProvider owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public void onChanged() {
        AppLogger.logDebug(MaxAdProvider.logTag2, Decoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -18));

        // The Runnable is passed with a 1000L delay, so the flag change and flush happen later
        // rather than during onChanged.
        recordAttribute.runOnCurrentUiThreadDelayed(new Runnable() {

            public void run() {
                MaxAdProvider.debugMode2 = true;
                SafePrefs.putBoolean(Decoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 79), MaxAdProvider.debugMode2);

                owner.flushPendingAds(activity);
            }

        }, 1000L);
    }
}
