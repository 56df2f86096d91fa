/*
 * Receives MAX's answers for one fullscreen load of one ad type and passes each to the owning
 * MaxAdProvider under that type. Load results go through the provider's handler inside an
 * AdStateResetTask. Display, hide, click and reward events are forwarded straight away on the
 * calling thread.
 */
package app.ads.banner;

import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Listener of one fullscreen ad load on MAX ({@code source}). {@code loading} is true from the
 * load request until MAX answers; each answer clears it (AdStateResetTask) and goes to the module.
 */
class AdCallback implements MaxRewardedAdListener {
    /**
     * The module that gets every forwarded event; it also supplies the handler through post and
     * the module index used in failure reports.
     */
    final MaxAdProvider owner;
    final int type;
    /**
     * The MaxRewardedAd or MaxInterstitialAd this listener was set on; after a successful load
     * this object, not the MaxAd, is queued and later shown.
     */
    Object source;
    boolean loading;

    AdCallback(MaxAdProvider owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        owner.post(new AdStateResetTask(this, new Runnable() {
            @Override
            public void run() {
                owner.onFullscreenLoaded(type, ad, source);
            }
        }));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, final MaxError error) {
        owner.post(new AdStateResetTask(this, new Runnable() {
            @Override
            public void run() {
                // A null error is reported with an empty message, always under the module's own
                // index.
                owner.onAdLoadFailed(owner.index, type, Toast.LENGTH_SHORT, adUnitId, error == null ? "" : error.getMessage());
            }
        }));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        owner.onAdShownFor(type);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.onAdHiddenFor(type);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        owner.onAdClickedFor(type);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display is handled like a hide, so the module runs the same end-of-show
        // bookkeeping.
        owner.onAdHiddenFor(type);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        owner.onRewarded(type, ad);
    }
}
