/*
 * Forwards one ad impression to the Tenjin SDK held by TenjinTracker, choosing the SDK's AppLovin
 * or TopOn impression call by comparing the impression's network string against two decoded
 * constants, then writes a debug log line.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class AdImpressionConsumer implements Consumer<AdImpressionData> {
    @Override
    public void accept(AdImpressionData data) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        // 按广告平台分别上报展示数据
        if (data.network.equals(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 3, new byte[]{}))) {
            // The raw impressionData object is passed through unchanged; a network matching
            // neither constant reports and logs nothing.
            sdk.eventAdImpressionAppLovin(data.impressionData);
            AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 3, new byte[]{}),
                    Decoder.decodeWithSeed((byte) 3, new byte[]{}, new byte[]{}));
        } else if (data.network.equals(Decoder.decodeWithSeed((byte) 3, new byte[]{}, new byte[]{}))) {
            sdk.eventAdImpressionTopOn(data.impressionData);
            AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 3, new byte[]{}),
                    Decoder.decodeWithSeed((byte) 3, new byte[]{}, new byte[]{}));
        }
    }
}
