/*
 * Launches the purchase screen once product details arrive, using the first returned entry and the
 * activity given at construction. The client comes from the static BillingManager.billingClient.
 */
package bravaTia.daSerialization.holpc;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class PurchaseFlowLauncher implements SkuDetailsResponseListener {
    final BillingManager manager;
    final Activity activity;
    PurchaseFlowLauncher(BillingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // A null or empty list launches nothing. The result code is not checked, so a non-empty
        // list is used whatever the code.
        if(list != null && !list.isEmpty()) {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(list.get(0))
                    .build();
            BillingManager.billingClient.launchBillingFlow(activity, flowParams);
        }
    }
}
