/*
 * Handles completion of AppLovin SDK initialization. It logs a debug entry, then posts a Runnable
 * with a 1000L delay. That Runnable sets the shared static MaxAdProvider.adsEnabled2 to true and
 * flushes the owner's pending ads. The configuration argument is never read. The Activity is taken
 * from owner.activity when the Runnable runs, so it uses whatever the owner holds at that moment.
 * The flag is set before the flush, so the flush observes it.
 */
package app.ads.banner;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.codec.Decoder;

import bravaTia.daSerialization.protocolTem.recordAttribute;
import bravaTia.daSerialization.log.AppLogger;

class SdkInitListener implements AppLovinSdk.SdkInitializationListener {

    final MaxAdProvider owner;

    SdkInitListener(MaxAdProvider owner) {
        this.owner = owner;
    }

    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AppLogger.logDebug(MaxAdProvider.logTag2, Decoder.decodeWithMiddleKey(new byte[]{}, (byte) -18, new byte[]{}));

        recordAttribute.runOnCurrentUiThreadDelayed(new Runnable() {

            public void run() {
                MaxAdProvider.adsEnabled2 = true;

                owner.flushPendingAds(owner.activity);
            }

        }, 1000L);
    }
}
