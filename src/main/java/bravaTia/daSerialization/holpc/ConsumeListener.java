/*
 * Handles the result of consuming one purchase. The product id and purchase passed in at
 * construction are what the asynchronous callback reports on. An OK result reports the purchase as
 * restored to every shared listener. Any other result reports a CONSUME billing event, and the
 * code and message are logged only when logging is enabled.
 */
package bravaTia.daSerialization.holpc;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

class ConsumeListener implements ConsumeResponseListener {
    final BillingManager manager;
    /**
     * Kept so the callback, which only receives a result and a token, can still name the product
     * and purchase involved.
     */
    private String productId;
    private Purchase purchase;

    public ConsumeListener(BillingManager manager, String productId, Purchase purchase) {
        this.manager = manager;
        this.productId = productId;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Call the listener
            for (BillingListener listener : BillingManager.listeners) {
                // The token passed on is the one the consume callback received, not read from the
                // stored purchase.
                listener.onPurchaseRestored(
                        purchase,
                        purchaseToken,
                        listener.sku.equals(productId));
            }
        } else {
            for (BillingListener listener : BillingManager.listeners) {
                listener.onBillingResult(
                        BillingEvent.CONSUME,
                        billingResult,
                        listener.sku.equals(productId),
                        null);
            }
            // Listeners have already been notified above; only the log line depends on the flag.
            if (BillingManager.loggingEnabled) {
                BillingManager.log(StringDecoder.decodeWithSeedMiddle(
                        new byte[]{},
                        (byte) 19,
                        new byte[]{})
                        + billingResult.getResponseCode()
                        + StringDecoder.decodeWithSeedMiddle(
                        new byte[]{},
                        (byte) 19,
                        new byte[]{})
                        + billingResult.getDebugMessage());
            }
        }
    }
}
