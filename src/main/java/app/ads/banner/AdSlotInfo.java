/*
 * Mutable holder pairing an ad unit id and placement string with a loaded MaxAd; all three fields
 * start null and are set independently through setters with no validation.
 */
package app.ads.banner;

import com.applovin.mediation.MaxAd;

public class AdSlotInfo {
    private String adUnitId;
    private String placement;
    private MaxAd ad;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public MaxAd getAd() {
        return ad;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAd(MaxAd ad) {
        this.ad = ad;
    }
}
