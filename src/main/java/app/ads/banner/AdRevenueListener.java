/*
 * Forwards each paid-revenue event from the AppLovin MAX SDK to MaxAdProvider.handleRevenue,
 * together with the Activity captured when this listener was built.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueListener implements MaxAdRevenueListener {

    final MaxAdProvider owner;
    final Activity activity;

    AdRevenueListener(MaxAdProvider owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public void onAdRevenuePaid(MaxAd ad) {
        owner.handleRevenue(activity, ad);
    }
}
