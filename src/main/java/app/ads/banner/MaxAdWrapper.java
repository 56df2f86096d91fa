/*
 * Adapts an AdInfo record to the AppLovin MaxAd interface so that it can be passed wherever a MAX
 * ad is expected. Each getter returns a single AdInfo field, and that field need not match the
 * getter's name: the rating is returned as revenue, the image URL as the ad unit id, and so on.
 * The ad format is derived from the language field. Ad values, the native ad and the waterfall
 * have no backing data, so they return empty strings or null.
 */
package app.ads.banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Exposes an AdInfo as a MaxAd.
 */
class MaxAdWrapper implements MaxAd {

    final MaxAdProvider manager;
    /**
     * Supplies every value this wrapper returns. It is read on each call, not copied into the
     * wrapper.
     */
    final AdInfo data;

    MaxAdWrapper(MaxAdProvider manager, AdInfo config) {
        this.manager = manager;
        this.data = config;
    }

    @Nullable
    @Override
    public String getAdReviewCreativeId() {
        // The review creative id is the AdInfo icon URL.
        return data.getIconUrl();
    }
    @Override
    public String getAdUnitId() {
        // The ad unit id is the image URL, which toString also prints.
        return data.getImageUrl();
    }

    @Override
    public String getAdValue(String key) {
        // Always returns an empty string, whatever the key; the two-argument overload also ignores
        // its default.
        return "";
    }

    @Nullable
    @Override
    public String getCreativeId() {
        // The creative id is the AdInfo body text.
        return data.getBody();
    }

    @Nullable
    @Override
    public String getDspId() {
        return data.getStore();
    }

    @Nullable
    @Override
    public String getDspName() {
        return data.getPrice();
    }

    @Override
    public MaxAdFormat getFormat() {
        // Writes the raw language to the log before mapping it. A null language would reach
        // hashCode below and throw a NullPointerException.
        AppLogger.logDebug(MaxAdProvider.logTag2, Decoder.decodeWithSeed((byte) -18, new byte[]{}, new byte[]{}) + data.getLanguage());
        // Decoded names cannot be case labels, so match by hash and then by value
        String language = data.getLanguage();
        // A hash match whose text differs from the expected name breaks out of the switch to the
        // NATIVE default; it does not try any other case.
        switch (language.hashCode()) {
            case -2053424887:
                if (language.equals(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -18, new byte[]{}))) {
                    return MaxAdFormat.LEADER;
                }
                break;
            case 2374915:
                if (language.equals(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -18, new byte[]{}))) {
                    return MaxAdFormat.MREC;
                }
                break;
            case 1951953708:
                if (language.equals(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -18, new byte[]{}))) {
                    return MaxAdFormat.BANNER;
                }
                break;
            case 69823676:
                if (language.equals(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -18))) {
                    return MaxAdFormat.INTERSTITIAL;
                }
                break;
            case 1654540619:
                if (language.equals(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -18))) {
                    return MaxAdFormat.REWARDED_INTERSTITIAL;
                }
                break;
            case -75156533:
                if (language.equals(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -18, new byte[]{}))) {
                    return MaxAdFormat.APP_OPEN;
                }
                break;
            case -1999289321:
                if (language.equals(Decoder.decodeWithSeed((byte) -18, new byte[]{}, new byte[]{}))) {
                    return MaxAdFormat.NATIVE;
                }
                break;
            case 543046670:
                if (language.equals(Decoder.decodeWithSeed((byte) -18, new byte[]{}, new byte[]{}))) {
                    return MaxAdFormat.REWARDED;
                }
                break;

        }
        // Any language that matches no case maps to NATIVE, the same result as an exact match on
        // the NATIVE name.
        return MaxAdFormat.NATIVE;
    }

    @Nullable
    @Override
    public MaxNativeAd getNativeAd() {
        // Always null, so callers get no native ad assets from this wrapper.
        return null;
    }

    @Override
    public String getNetworkName() {
        // The network name is the AdInfo media URL.
        return data.getMediaUrl();
    }

    @Override
    public String getNetworkPlacement() {
        // The network placement is the advertiser, and toString prints it first.
        return data.getAdvertiser();
    }

    @Override
    public String getPlacement() {
        return data.getSubtitle();
    }

    @Override
    public long getRequestLatencyMillis() {
        // The AdInfo timestamp is returned unchanged as the request latency in milliseconds.
        return data.getTimestamp();
    }

    @Override
    public double getRevenue() {
        // Revenue is the AdInfo rating, so any revenue listener given this wrapper receives that
        // number.
        return data.getRating();
    }

    @Override
    public String getRevenuePrecision() {
        // The revenue precision is the AdInfo title.
        return data.getTitle();
    }

    @Override
    public AppLovinSdkUtils.Size getSize() {
        // Builds a new Size from the AdInfo width and height on every call.
        return new AppLovinSdkUtils.Size(data.getWidth(), data.getHeight());
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        // No waterfall data exists, so this always returns null.
        return null;
    }

    @Override
    public String getAdValue(String key, String defaultValue) {
        return "";
    }

    @NonNull
    @Override
    public String toString() {
        // Joins placement, ad unit id, format label and network name with decoded separators.
        // Because it calls getFormat, every toString call also writes that method's debug log
        // line.
        return Decoder.decodeWithSeed((byte) -18, new byte[]{}, new byte[]{}) + getNetworkPlacement() + Decoder.decodeWithSeed((byte) -18, new byte[]{}, new byte[]{}) + getAdUnitId() + Decoder.decodeWithSeed((byte) -18, new byte[]{}, new byte[]{}) + getFormat().getLabel()
                + Decoder.decodeWithSeed((byte) -18, new byte[]{}, new byte[]{})+ getNetworkName() + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -18, new byte[]{});
    }
}
