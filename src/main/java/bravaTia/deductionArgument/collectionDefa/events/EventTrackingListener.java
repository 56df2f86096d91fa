/*
 * Reacts to a string change by logging it and reporting the new string as a Tenjin event name.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import com.tenjin.android.TenjinSDK;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.facClass;

class EventTrackingListener implements bravaTia.deductionArgument.collectionDefa.StringListener {
    @Override
    public void onStringChanged(String newString) {
        // Logging happens before the SDK check, so the change is logged even when no SDK is
        // available and no event is sent.
        AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 3, new byte[]{}),
                Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 3, new byte[]{}) + newString);
        TenjinSDK sdk = TenjinTracker.getSdk();
        if (sdk != null) {
            sdk.eventWithName(newString);
        }
    }
}
