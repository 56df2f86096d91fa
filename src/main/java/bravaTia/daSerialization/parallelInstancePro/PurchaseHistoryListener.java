/*
 * Handles a purchase history response by picking out records whose first product is listed in
 * parseSupHeap.consumedSkus. For each match it adds that product to pendingProducts and notifies
 * parseSupHeap of the record. Whatever the response, billingReady is set and logState is called
 * afterwards, so a failed or empty query still marks billing as ready.
 */
package bravaTia.daSerialization.parallelInstancePro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

import app.codec.Decoder;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult,
        @Nullable List<PurchaseHistoryRecord> list) {
        // A null result, a response code other than OK, or a null list skips the scan entirely,
        // but the code still reaches the ready flag below.
        if (billingResult != null && BillingResponseCode.OK == billingResult.getResponseCode()
            && list != null) {
            parseSupHeap.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75)
                + list.size());
            for (PurchaseHistoryRecord purchaseHistoryRecord : list) {
                parseSupHeap.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75)
                    + purchaseHistoryRecord.toString());
                // Only the first product of each record is checked. A record with products [a, b]
                // matches only if a is in consumedSkus, and a record with no products is skipped.
                if (purchaseHistoryRecord.getProducts().size() > 0
                    && parseSupHeap.consumedSkus.contains(purchaseHistoryRecord.getProducts().get(0))) {
                    parseSupHeap.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75)
                        + purchaseHistoryRecord.getProducts().get(0));
                    parseSupHeap.pendingProducts.add(purchaseHistoryRecord.getProducts().get(0));
                    parseSupHeap.notifyHistoryUpdate(purchaseHistoryRecord);
                }
            }
        }
        parseSupHeap.billingReady = true;
        parseSupHeap.logState();
    }
}
