/*
 * Receives the billing client's owned-purchases result and wraps the list, together with this
 * listener's PurchaseProcessor and SKU map, in an OwnedPurchaseCheck. That check is posted to the
 * current activity's UI thread, so the callback thread never touches the shared state. The
 * BillingResult itself is not examined, so a failed query is judged only by the list it brings.
 */
package bravaTia.daSerialization.parallelInstancePro;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;

class PurchasesListener implements PurchasesResponseListener  {
        final PurchaseProcessor processor;
        final Map skuMap;

        PurchasesListener(PurchaseProcessor processor, Map skuMap) {
            this.processor = processor;
            this.skuMap = skuMap;
        }

        @Override
        public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
            OwnedPurchaseCheck ownedPurchaseCheck = new OwnedPurchaseCheck(this, purchases);
            parseSupHeap.currentActivity.runOnUiThread(ownedPurchaseCheck);
        }
    }
