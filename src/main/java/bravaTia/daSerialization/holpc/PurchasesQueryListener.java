/*
 * Forwards a purchase-query result to the manager, keyed by the activity that asked for it,
 * together with a decoded tag. The BillingResult is not checked, so failed queries are passed on
 * in the same way.
 */
package bravaTia.daSerialization.holpc;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

class PurchasesQueryListener implements PurchasesResponseListener {
    final BillingManager manager;
    final Activity activity;
    PurchasesQueryListener(BillingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
    @Override
    public void onQueryPurchasesResponse(@NonNull
                                                 BillingResult billingResult,
                                         @NonNull
                                                 List<Purchase> list
    ) {
        // The key comes from getActivityKey, so results are grouped per activity rather than per
        // product type.
        manager.notifyPurchasesLoaded(
                manager.getActivityKey(activity),
                StringDecoder.decodeWithSeedMiddle(
                        new byte[]{},
                        (byte) 24,
                        new byte[]{}), list);
    }
}
