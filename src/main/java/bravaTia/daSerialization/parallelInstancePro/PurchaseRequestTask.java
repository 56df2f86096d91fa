/*
 * Starts a purchase or restore of one product id after three guards on shared static state in
 * parseSupHeap. Products in restoredSkus are restored directly. Products in skuQueue go through an
 * asynchronous chain: fetch a payload token, query existing purchases, then either process one or
 * launch a new flow. Failures are reported through sendPurchaseError with code -1 or -2.
 */
package bravaTia.daSerialization.parallelInstancePro;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

import bravaTia.daSerialization.holpc.TokenCallback;
import bravaTia.daSerialization.log.AppLogger;

class PurchaseRequestTask implements Runnable {
    /**
     * Product id matched first against restoredSkus, then against skuQueue.
     */
    final String productId;

    PurchaseRequestTask(String productId) {
        this.productId = productId;
    }


    @Override
    public void run() {
        // Activity check
        if (parseSupHeap.currentActivity == null) {
            // Without an activity nothing can be launched, so the request is only logged and
            // dropped, with no error callback.
            AppLogger.logVerbose(parseSupHeap.getTag(),
                    StringDecoder.decodeWithSeed((byte) 73, new byte[]{}, new byte[]{}));
            return;
        }

        // BillingManager check
        if (parseSupHeap.billingManager == null || !parseSupHeap.historyLoaded) {
            // Code -1 marks billing that is missing or whose purchase history is not yet loaded.
            parseSupHeap.sendPurchaseError(-1,
                    StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 73));
            return;
        }

        // purchase flag check
        if (parseSupHeap.purchaseRequested) {
            // Code -2 marks a request refused because a purchase is already flagged as requested.
            parseSupHeap.sendPurchaseError(-2,
                    StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 73, new byte[]{}));
            return;
        }

        if (parseSupHeap.billingManager != null) {

            try {
                // restoredSkus wins: an id in both sets is restored and never fetches a payload.
                // An id in neither set does nothing and reports no error.
                if (parseSupHeap.restoredSkus.contains(productId)) {
                    parseSupHeap.billingManager.restorePurchase(parseSupHeap.currentActivity, productId);

                } else if (parseSupHeap.skuQueue.contains(productId)) {
                    // 1. request payload
                    parseSupHeap.billingManager.requestPayload(parseSupHeap.obfuscatedAccountId, new TokenCallback() {
                        @Override
                        public void onSuccess(String token) {
                            // The token is stored in shared state before the purchase query
                            // starts.
                            parseSupHeap.pendingPayload = token;
                            AppLogger.logWarning(parseSupHeap.getTag(),
                                    StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 53) + parseSupHeap.pendingPayload);
                            // 2. query existing purchases
                            if (!parseSupHeap.billingManager.queryPurchases(parseSupHeap.currentActivity, new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                                    // continue on the UI thread
                                    parseSupHeap.currentActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // 3. an existing purchase is processed, otherwise a new purchase is launched
                                            if (list != null && list.size() > 0) {
                                                // Only the first returned purchase is processed,
                                                // even when the list holds several.
                                                parseSupHeap.billingManager.processExistingPurchase(parseSupHeap.currentActivity,
                                                        list.get(0), productId);
                                            } else {
                                                parseSupHeap.billingManager.launchPurchaseFlow(parseSupHeap.currentActivity, productId);
                                            }

                                        }
                                    });

                                }
                            })) {

                                // the query could not be started
                                parseSupHeap.billingManager.launchPurchaseFlow(parseSupHeap.currentActivity, productId);
                            } //end of if
                        }//end of success

                        @Override
                        public void onError(String message) {
                            AppLogger.logVerbose(parseSupHeap.getTag(),
                                    StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 53) + message);
                            // A payload failure uses code -2, the same code as a purchase already
                            // in progress.
                            parseSupHeap.sendPurchaseError(-2, StringDecoder.decodeWithSeed((byte) 53, new byte[]{}, new byte[]{}));
                        }
                    });//end of get payload
                }
            } catch (Exception e) {
                // Catches exceptions thrown while starting the restore or the payload request and
                // reports them as code -1. Exceptions thrown later inside the asynchronous
                // callbacks do not reach this handler.
                parseSupHeap.sendPurchaseError(-1, e.getMessage());
                AppLogger.logWarning(parseSupHeap.getTag(),
                        e.getMessage());
            }

        }

    }//end of run
};//end  class
