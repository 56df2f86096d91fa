/*
 * Base MAX native-ad listener tied to one slot id and its loader. It turns SDK callbacks into
 * abstract hooks for a subclass to implement. Clicks are first resolved to an index through
 * MaxAdProvider.findAdIndex, while the load and failure callbacks pass a fixed 0 instead. The ad
 * unit string and the rendered view from the SDK are not forwarded.
 */
package app.ads.banner;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

abstract class NativeAdListenerBase extends MaxNativeAdListener {

    private final int slotId;
    private final MaxNativeAdLoader loader;
    final MaxAdProvider adManager;

    public NativeAdListenerBase(MaxAdProvider adManager, int slotId, MaxNativeAdLoader loader) {
        this.adManager = adManager;
        this.slotId = slotId;
        this.loader = loader;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        // The index comes from findAdIndex for this slot and ad, and it is looked up again on
        // every click.
        handleClick(adManager.findAdIndex(slotId, ad), slotId, ad);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError error) {
        // Only the error and the slot reach the hook; the failed ad unit string is dropped and the
        // index is always 0.
        handleLoadFailure(error, 0, slotId);
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView maxNativeAdView, MaxAd ad) {
        // The subclass hook runs before the debug log, so that line is written only after
        // handleLoaded returns normally. The rendered view is not passed on.
        handleLoaded(0, slotId, ad, loader);
        AppLogger.logDebug(MaxAdProvider.logTag2, slotId + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -34) + ad.getNetworkName());

    }

    /**
     * The first argument is always 0 when called from onNativeAdLoaded; the loader is this
     * listener's own loader.
     */
    public abstract void handleLoaded(int applicationId, int slotId, MaxAd ad, MaxNativeAdLoader loader);
    public abstract void handleClick(int index, int slotId, MaxAd ad);
    public abstract void handleLoadFailure(MaxError error, int index, int slotId);
}
