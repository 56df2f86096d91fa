/*
 * Receives the purchase history query result from the billing library and fans it out to every
 * listener in BillingManager.listeners. A failure becomes an onBillingResult call, and a success
 * becomes an onPurchaseHistory call.
 */
package bravaTia.daSerialization.holpc;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.Iterator;
import java.util.List;

class PurchaseHistoryCallback implements PurchaseHistoryResponseListener {
    final BillingManager owner;
    private String sku;

    public PurchaseHistoryCallback(BillingManager owner, String sku) {
        this.owner = owner;
        this.sku = sku;
    }

    @Override // com.android.billingclient.api.PurchaseHistoryResponseListener
    public void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> purchaseList) {
        // Response code 0 is the billing library's OK. A null list counts as failure as well, and
        // each listener is told whether the query was for its own sku.
        if (result.getResponseCode() != 0 || purchaseList == null) {
            for (BillingListener listener : BillingManager.listeners) {
                listener.onBillingResult(BillingEvent.HISTORY_QUERY, result, listener.sku.equals(this.sku), null);
            }
            return;
        }
        Iterator it = BillingManager.listeners.iterator();
        while (it.hasNext()) {
            ((BillingListener) it.next()).onPurchaseHistory(purchaseList);
        }
    }
}
