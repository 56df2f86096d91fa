/*
 * Drives AppLovin MAX for one ad module, with the type code picking rewarded, native or
 * interstitial. Loads asked for before the SDK is enabled wait in pendingAds until flushPendingAds
 * runs them. Each MAX answer comes back through AdCallback or NativeListener into the base class's
 * onAdLoaded or onAdLoadFailed bookkeeping. A fullscreen ad is queued as its MaxRewardedAd or
 * MaxInterstitialAd object and a native ad as a NativeAdEntry, and showLoaded dispatches on that
 * class. The adTypes map ties each MaxAd back to its type so revenue callbacks can set that type's
 * bid.
 */
package app.ads.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.codec.Decoder;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.DisplayUtils;

/**
 * The AppLovin MAX ad module: initialises the SDK, loads rewarded (types 0, 8, 10), native
 * (types 1, 6, 11) and interstitial (all other types) ads through MAX, keeps the loads asked for
 * before the SDK is ready and flushes them once it is, and books the revenue MAX reports.
 */
public class MaxAdProvider extends OverlayItem {
    /**
     * Log tag for the reward and revenue debug lines.
     */
    static String logTag2 = Decoder.decodeWithSeed((byte) -18, new byte[]{}, new byte[]{});
    /**
     * When either flag is set, loadType loads at once; with both false every load waits in
     * pendingAds.
     */
    static boolean debugMode2;
    static boolean adsEnabled2;

    /**
     * Touched only under synchronized(pendingAds); each entry is one deferred loadNow.
     */
    private final List<Runnable> pendingAds = new ArrayList<>();
    /**
     * Native ads per type (the listener's slot id), in load order.
     */
    private final Map<Integer, List<NativeAdEntry>> nativeAds = new HashMap<>();
    /**
     * Links each loaded MaxAd to its type so its revenue can be booked; entries are removed only
     * for native ads, in releaseNative.
     */
    private final Map<MaxAd, Integer> adTypes = new HashMap<>();
    /**
     * The native entry currently rendered, released when a different one replaces it.
     */
    private NativeAdEntry shownNative;
    /**
     * Listener of the latest rewarded load, checked so a second rewarded load is refused while it
     * is in flight.
     */
    private AdCallback rewardedLoad;
    private MaxNativeAdAdapter adapter;

    public MaxAdProvider(Activity activity, int index) {
        super(activity, index);
        // Serves every type 0..11; the type code alone chooses rewarded, native or interstitial in
        // loadNow.
        for (int type = 0; type < TYPE_COUNT; type++) formats.add(type);
    }

    static boolean isRewardedType(int type) {
        return type == 0 || type == 8 || type == 10;
    }

    static boolean isNativeType(int type) {
        return type == 1 || type == 6 || type == 11;
    }

    void post(Runnable task) {
        handler.post(task);
    }

    @Override
    public void initSdk() {
        super.initSdk();
        AppLovinSdk.getInstance(activity).initializeSdk(new SdkInitListener(this));
    }

    @Override
    protected void loadType(final int slot, final int type, final String placement) {
        final Runnable load = new Runnable() {
            @Override
            public void run() {
                loadNow(type);
            }
        };
        // The check and the add share one lock with the copy-and-clear in flushPendingAds, so a
        // deferred load is either taken by a later flush or never queued.
        synchronized (pendingAds) {
            if (!adsEnabled2 && !debugMode2) {
                pendingAds.add(load);
                return;
            }
        }
        // Runs outside the lock, so the SDK call never holds pendingAds.
        load.run();
    }

    /** Runs the loads that waited for the SDK. */
    void flushPendingAds(Activity activity) {
        // A null activity keeps the current one, which the deferred loads then use for their ad
        // objects.
        if (activity != null) this.activity = activity;
        final List<Runnable> waiting;
        synchronized (pendingAds) {
            // The list is copied and cleared under the lock and then run outside it, so loads
            // added while these run land in the emptied list for the next flush.
            waiting = new ArrayList<>(pendingAds);
            pendingAds.clear();
        }
        for (Runnable load : waiting) load.run();
    }

    private void loadNow(int type) {
        // Every format is requested under the module's base id; for a MaxAdProvider with index 2
        // that is MaxAdProvider2.
        final String adUnitId = getBaseId();
        if (isNativeType(type)) {
            // Each native load gets a fresh loader. The loader is kept in its NativeAdEntry so
            // releaseNative can destroy it. This path uses no AdCallback and no loading flag.
            final MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, activity);
            loader.setNativeAdListener(new NativeListener(this, type, loader));
            loader.setRevenueListener(new AdRevenueListener(this, activity));
            loader.loadAd();
            return;
        }
        final AdCallback callback = new AdCallback(this, type);
        // Set before the SDK call, so a rewarded request arriving before MAX answers sees a load
        // in flight.
        callback.loading = true;
        if (isRewardedType(type)) {
            final MaxRewardedAd ad = MaxRewardedAd.getInstance(adUnitId, activity);
            // MAX keeps one rewarded ad per ad unit: while another type loads it, this type's load fails
            if (rewardedLoad != null && rewardedLoad.loading) {
                // Reported like a MAX failure with an empty message, so the base class books it
                // and posts its RequestTask.
                onAdLoadFailed(index, type, Toast.LENGTH_SHORT, adUnitId, "");
                return;
            }
            rewardedLoad = callback;
            callback.source = ad;
            ad.setListener(callback);
            ad.setRevenueListener(new AdRevenueTracker(this, activity));
            ad.loadAd();
        } else {
            final MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
            callback.source = ad;
            ad.setListener(callback);
            ad.setRevenueListener(new AdRevenueTracker(this, activity));
            ad.loadAd();
        }
    }

    /** A fullscreen ad is loaded: its MaxInterstitialAd or MaxRewardedAd waits in the type's queue. */
    void onFullscreenLoaded(int type, MaxAd ad, Object source) {
        // Recorded before queuing so that revenue from this ad can be attributed to its type.
        adTypes.put(ad, type);
        onAdLoaded(type, source);
    }

    void onRewarded(int type, MaxAd ad) {
        // Only logs the ad unit id with the type appended.
        AppLogger.logDebug(logTag2, getBaseId() + type);
    }

    @Override
    protected void showLoaded(Activity activity, int placement, int type, Object ad) {
        if (ad instanceof MaxRewardedAd) {
            ((MaxRewardedAd) ad).showAd();
        } else if (ad instanceof MaxInterstitialAd) {
            ((MaxInterstitialAd) ad).showAd();
        } else if (ad instanceof NativeAdEntry) {
            // The frame is built on first use, which also creates the adapter that renderAd needs.
            if (adView == null) createAdView(activity);
            // the reused frame takes the new ad in place of the one shown before
            final ViewGroup frame = (ViewGroup) adView;
            for (int i = frame.getChildCount() - 1; i >= 0; i--) {
                if (frame.getChildAt(i) instanceof MaxNativeAdView) frame.removeViewAt(i);
            }
            // The previous native ad is destroyed only when a different entry replaces it; showing
            // the same entry again keeps it.
            if (shownNative != null && shownNative != ad) releaseNative(shownNative);
            shownNative = (NativeAdEntry) ad;
            // renderAd gets the entry and the frame together in an OverlayState. The show is
            // booked here directly, not by a listener callback as for fullscreen ads.
            adapter.renderAd(frame, new OverlayState<>((NativeAdEntry) ad, frame));
            onAdShownFor(type);
        }
    }

    /** Drops a native ad that is no longer shown and destroys it with its loader. */
    private void releaseNative(NativeAdEntry entry) {
        final MaxAd nativeAd = entry.getAd();
        // Removed from every type list that holds it.
        for (List<NativeAdEntry> entries : nativeAds.values()) entries.remove(entry);
        adTypes.remove(nativeAd);
        final MaxNativeAdLoader loader = entry.getLoader();
        if (loader != null) {
            // The ad is destroyed before its loader; a null loader skips both calls.
            loader.destroy(nativeAd);
            loader.destroy();
        }
    }

    /** The native ad view, framed with the indicator icon. */
    @Override
    public void createAdView(Activity activity) {
        // One adapter per module, created on first use and reused for later views.
        if (adapter == null) adapter = new MaxNativeAdAdapter(activity, index);
        final View nativeView = adapter.createNativeAdView(activity, null);
        adView = new NativeAdTemplateView(activity, nativeView,
                adapter.createIndicator(activity, DisplayUtils.dpToPx(activity, AnimatedViewBase.defaultSize)));
    }

    /**
     * Finds a native ad by reference in one type's list; returns -1 if that type has no list or
     * the ad is not in it.
     */
    int findAdIndex(int slotId, MaxAd ad) {
        final List<NativeAdEntry> entries = nativeAds.get(slotId);
        if (entries == null) return -1;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getAd() == ad) return i;
        }
        return -1;
    }

    /** Native impression revenue: the type's bid. */
    void handleRevenue(Activity activity, MaxAd ad) {
        final Integer type = adTypes.get(ad);
        // Revenue of an ad with no known type is dropped. Otherwise the type's bid becomes
        // ad.getRevenue(), which sortBidsByPrice later compares with the minimum price.
        if (type != null) setBid(type, ad.getRevenue());
    }

    /** Fullscreen impression revenue: the type's bid. */
    void trackRevenue(Activity activity, MaxAd ad) {
        final Integer type = adTypes.get(ad);
        if (type != null) setBid(type, ad.getRevenue());
        // Logged even when the ad's type is unknown.
        AppLogger.logDebug(logTag2, getBaseId() + ad.getRevenue());
    }

    /** Native ad answers of one type (the listener's slot id). */
    static class NativeListener extends NativeAdListenerBase {
        NativeListener(MaxAdProvider adManager, int type, MaxNativeAdLoader loader) {
            super(adManager, type, loader);
        }

        @Override
        public void handleLoaded(int applicationId, int slotId, MaxAd ad, MaxNativeAdLoader loader) {
            // The list is created on the first native ad of a type.
            List<NativeAdEntry> entries = adManager.nativeAds.get(slotId);
            if (entries == null) {
                entries = new ArrayList<>();
                adManager.nativeAds.put(slotId, entries);
            }
            // The entry's position is the list size before the add, e.g. 0 for the first ad of a
            // type.
            final NativeAdEntry entry = new NativeAdEntry(ad, entries.size(), loader);
            entries.add(entry);
            adManager.adTypes.put(ad, slotId);
            adManager.onAdLoaded(slotId, entry);
        }

        @Override
        public void handleClick(int index, int slotId, MaxAd ad) {
            adManager.onAdClickedFor(slotId);
        }

        @Override
        public void handleLoadFailure(MaxError error, int index, int slotId) {
            // handleLoadFailure receives no ad unit id, so the failure is reported under the
            // module's base id.
            adManager.onAdLoadFailed(adManager.index, slotId, Toast.LENGTH_SHORT, adManager.getBaseId(), error == null ? "" : error.getMessage());
        }
    }
}
