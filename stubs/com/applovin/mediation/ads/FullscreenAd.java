/*
 * Stand-in for the AppLovin MAX SDK (not served here): called members only, no network.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.BlankAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/** Shared part of the interstitial and rewarded stand-ins: a load delivers a blank ad, a show displays, pays 0 and hides it. */
abstract class FullscreenAd {
    final String adUnitId;
    final MaxAdFormat format;
    final Handler handler = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    MaxAd loaded;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Every load succeeds with a blank ad, whereas the SDK's load can end in onAdLoadFailed.
     */
    public void loadAd() {
        final long start = System.currentTimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = new BlankAd(adUnitId, format, System.currentTimeMillis() - start);
                if (listener != null) listener.onAdLoaded(loaded);
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    /**
     * Nothing appears on screen: the displayed, revenue and hidden callbacks fire back to back in
     * one main-thread post, whereas the SDK hides only after the user closes the ad.
     */
    public void showAd() {
        final MaxAd ad = loaded;
        if (ad == null) return;
        loaded = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                onShown(ad);
                if (listener != null) listener.onAdHidden(ad);
            }
        });
    }

    void onShown(MaxAd ad) {
    }
}
