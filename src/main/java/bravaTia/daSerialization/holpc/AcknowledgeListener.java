/*
 * Passes the result of a purchase acknowledgement to every listener in the static
 * BillingManager.listeners collection. On an OK code each listener gets onPurchase. On any other
 * code each gets onBillingResult with the ACKNOWLEDGE event, and a log line follows when
 * BillingManager.debugEnabled is set. The boolean handed to each listener is true only when that
 * listener's sku equals the stored purchaseToken.
 */
package bravaTia.daSerialization.holpc;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    final BillingManager manager;
    private String purchaseToken;
    private Purchase purchase;

    public AcknowledgeListener(BillingManager billingManager, String purchaseToken, Purchase purchase) {
        this.manager =  billingManager;
        this.purchaseToken = purchaseToken;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingListener listener : BillingManager.listeners) {
                // Example: a listener whose sku is "a" gets true when purchaseToken is "a", and
                // false for any other token.
                listener.onPurchase(purchase, listener.sku.equals(purchaseToken));
            }
        } else {
            for (BillingListener listener : BillingManager.listeners) {
                // Guards get(0), which would throw IndexOutOfBoundsException for a purchase with
                // no products; that case passes an empty string as the SKU argument instead.
                if (purchase.getProducts().size() > 0) {
                    listener.onBillingResult(
                            BillingEvent.ACKNOWLEDGE,
                            billingResult,
                            listener.sku.equals(purchaseToken),
                            manager.getSkuOf(purchase.getProducts().get(0))
                    );
                } else {
                    listener.onBillingResult(
                            BillingEvent.ACKNOWLEDGE,
                            billingResult,
                            listener.sku.equals(purchaseToken),
                            ""
                    );
                }
            }
            // Logging happens only after every listener has been notified.
            if (BillingManager.debugEnabled) {
                BillingManager.log(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 81) + billingResult.getResponseCode() + StringDecoder.decodeWithSeed((byte) 81, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }
}
