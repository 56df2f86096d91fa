/*
 * Stand-in for the AppLovin MAX SDK (not served here): called members only, no network.
 */
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

/** The plain blank ad every stand-in load delivers: no network, revenue 0. */
public class BlankAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final long latencyMillis;

    public BlankAd(String adUnitId, MaxAdFormat format, long latencyMillis) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.latencyMillis = latencyMillis;
    }

    @Override public String getAdReviewCreativeId() { return ""; }
    @Override public String getAdUnitId() { return adUnitId; }
    @Override public String getAdValue(String key) { return ""; }
    @Override public String getAdValue(String key, String defaultValue) { return defaultValue; }
    @Override public String getCreativeId() { return ""; }
    @Override public String getDspId() { return ""; }
    @Override public String getDspName() { return ""; }
    @Override public MaxAdFormat getFormat() { return format; }
    @Override public MaxNativeAd getNativeAd() { return format == MaxAdFormat.NATIVE ? new MaxNativeAd() : null; }
    @Override public String getNetworkName() { return ""; }
    @Override public String getNetworkPlacement() { return ""; }
    @Override public String getPlacement() { return ""; }
    @Override public long getRequestLatencyMillis() { return latencyMillis; }
    /**
     * The revenue is fixed at 0 in this stub, unlike the MAX SDK, which reports the estimated
     * revenue of the shown ad.
     */
    @Override public double getRevenue() { return 0; }
    @Override public String getRevenuePrecision() { return ""; }
    @Override public AppLovinSdkUtils.Size getSize() { return new AppLovinSdkUtils.Size(0, 0); }
    @Override public MaxAdWaterfallInfo getWaterfall() { return null; }
}
