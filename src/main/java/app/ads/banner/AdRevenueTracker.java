/*
 * Listener for AppLovin MAX paid-revenue callbacks. Each callback is forwarded to
 * MaxAdProvider.trackRevenue together with the Activity captured at construction.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueTracker implements MaxAdRevenueListener {

    final Activity activity;
    final MaxAdProvider manager;

    AdRevenueTracker(MaxAdProvider manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // The Activity comes from the constructor, not from the ad, so one tracker always reports
        // against the same Activity.
        manager.trackRevenue(activity, ad);
    }
}
