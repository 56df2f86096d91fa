/*
 * Launches a purchase for a product whose details just arrived, relative to an existing purchase.
 * If the product matches the old purchase's first SKU, a plain purchase flow starts. Otherwise the
 * flow replaces the old subscription through its purchase token. Nothing happens on a null or
 * empty details list.
 */
package bravaTia.daSerialization.holpc;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class PurchaseUpdateLauncher implements SkuDetailsResponseListener {
    final BillingManager manager;
    final Purchase oldPurchase;
    final Activity activity;
    PurchaseUpdateLauncher(BillingManager manager, Purchase oldPurchase, Activity activity) {
        this.manager = manager;
        this.oldPurchase = oldPurchase;
        this.activity = activity;
    }
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        if(list != null && !list.isEmpty()) {
            BillingFlowParams flowParams;
            // Only the first returned detail and the old purchase's first SKU are compared. An old
            // purchase with no SKUs always takes the replacement branch.
            if (oldPurchase.getSkus().size() > 0 && list
                    .get(0)
                    .getSku()
                    .equals(oldPurchase.getSkus().get(0))) {
                // Buy without configuring upgrade details
                flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(list.get(0))
                        .build();
                BillingManager.billingClient.launchBillingFlow(activity, flowParams);
            } else {
                // This is an upgrade/downgrade
                BillingFlowParams.SubscriptionUpdateParams updateParams =
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldSkuPurchaseToken(oldPurchase.getPurchaseToken())
                                .setReplaceSkusProrationMode(
                                        BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                                .build();
                flowParams = BillingFlowParams.newBuilder()
                        .setSubscriptionUpdateParams(updateParams)
                        .setSkuDetails(list.get(0))
                        .build();
                BillingManager.billingClient.launchBillingFlow(activity, flowParams);
            }
        }
    }
}
