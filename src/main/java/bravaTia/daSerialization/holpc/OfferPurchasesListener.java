/*
 * Receives owned purchases for an activity, passes the whole list to the manager, then hands each
 * purchase to handleOwnedPurchase with the offer id that belongs to its product. The skus and
 * offerIds lists are matched by position, so index i in skus pairs with index i in offerIds.
 */
package bravaTia.daSerialization.holpc;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

class OfferPurchasesListener implements PurchasesResponseListener {
    final BillingManager manager;
    final Activity activity;
    final List skus;
    final List offerIds;
    OfferPurchasesListener(BillingManager manager, Activity activity, List skus, List offerIds) {
        this.manager = manager;
        this.activity = activity;
        this.skus = skus;
        this.offerIds = offerIds;
    }
    @Override
    public void onQueryPurchasesResponse(@NonNull
                                                 BillingResult billingResult,
                                         @NonNull
                                                 List<Purchase> list
    ) {
        manager.notifyPurchasesLoaded(
                manager.getActivityKey(activity),
                StringDecoder.decodeWithTail(
                        new byte[]{},
                        new byte[]{},
                        (byte) 23), list);

        // A null or empty list still reaches notifyPurchasesLoaded above, but no purchase is
        // handled.
        if(list != null && !list.isEmpty()) {
            for (Purchase purchase : list) {
                if(purchase.getProducts().size() > 0) {
                    // Only the first product of a purchase is matched. Example: with skus [a, b]
                    // and offerIds [x], product a gives index 0 and offer x, and product b gives
                    // index 1, past the end of offerIds, so null. A product missing from skus is
                    // skipped entirely.
                    int skuIndex = skus.indexOf(purchase.getProducts().get(0));
                    if(skuIndex != -1) {
                        if(offerIds != null && skuIndex < offerIds.size()) {
                            manager.handleOwnedPurchase(activity, purchase, (String) offerIds.get(skuIndex));
                        } else {
                            manager.handleOwnedPurchase(activity, purchase, null);
                        }
                    }
                } else {
                    // A purchase with no products is still handled, with no offer id.
                    manager.handleOwnedPurchase(activity, purchase, null);
                }
            }
        }
    }
}
