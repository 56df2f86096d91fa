/*
 * Sends an event name straight to the Tenjin SDK, first logging a decoded prefix joined with the
 * name.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class EventNameConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        // Skipped entirely, log included, when TenjinTracker has no SDK, so names arriving then
        // are dropped rather than queued.
        if (sdk != null) {
            AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 3, new byte[]{}),
                    Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 3) + eventName);
            sdk.eventWithName(eventName);
        }
    }
}
