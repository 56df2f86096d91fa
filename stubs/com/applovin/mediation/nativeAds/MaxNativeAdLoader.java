/*
 * Stand-in for the AppLovin MAX SDK (not served here): called members only, no network.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.BlankAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

/** A load delivers a blank native ad on the main thread; rendering pays revenue 0. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        final long start = System.currentTimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNativeAdLoaded(null, new BlankAd(adUnitId, MaxAdFormat.NATIVE, System.currentTimeMillis() - start));
                }
            }
        });
    }

    /** The blank ad holds nothing to free. */
    public void destroy(MaxAd ad) {
    }

    /** A destroyed loader delivers and pays nothing more. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        revenueListener = null;
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        return true;
    }
}
