/*
 * Pairs a MAX ad with the native ad loader and an int index, so the three can be stored and read
 * back together. All three can be replaced after construction. Nothing checks the index range or
 * null arguments.
 */
package app.ads.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class NativeAdEntry {

    private MaxAd ad;
    private int index;
    private MaxNativeAdLoader loader;

    public NativeAdEntry(MaxAd ad, int index, MaxNativeAdLoader loader) {
        this.ad = ad;
        this.index = index;
        this.loader = loader;
    }

    public void setLoader(MaxNativeAdLoader loader) {
        this.loader = loader;
    }

    public int getIndex() {
        return index;
    }

    public MaxAd getAd() {
        return ad;
    }

    public void setAd(MaxAd ad) {
        this.ad = ad;
    }

    public MaxNativeAdLoader getLoader() {
        return loader;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
