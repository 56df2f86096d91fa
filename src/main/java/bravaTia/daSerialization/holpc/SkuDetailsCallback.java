/*
 * Receives product details for one query and passes them to every shared listener. On an OK code
 * with a non-null list, it logs the debug message, the count and each SKU as warnings, then calls
 * onSkuDetails. Any other outcome reports a SKU_DETAILS billing event with the product id, plus a
 * log line when logging is enabled. The product id and type come from the constructor.
 */
package bravaTia.daSerialization.holpc;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class SkuDetailsCallback implements SkuDetailsResponseListener {
    final BillingManager manager;
    private String productId;
    private String productType;

    public SkuDetailsCallback(BillingManager manager, String productId, String productType) {
        this.manager = manager;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {
        // An OK code with a null list falls into the failure branch, so listeners then get
        // onBillingResult rather than an empty onSkuDetails.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
            // These warnings are written whatever the logging flag; only the failure log below
            // checks it.
            AppLogger.logWarning(
                    StringDecoder.decodeWithSeedMiddle(
                            new byte[]{},
                            (byte) 64,
                            new byte[]{}),
                    StringDecoder.decodeWithTail(
                            new byte[]{},
                            new byte[]{},
                            (byte) 64)
                            + billingResult.getDebugMessage());
            AppLogger.logWarning(
                    StringDecoder.decodeWithSeedMiddle(
                            new byte[]{},
                            (byte) 64,
                            new byte[]{}),
                    StringDecoder.decodeWithTail(
                            new byte[]{},
                            new byte[]{},
                            (byte) 64)
                            + skuDetails.size());
            for (SkuDetails skuDetail : skuDetails) {
                AppLogger.logWarning(
                        StringDecoder.decodeWithSeedMiddle(
                                new byte[]{},
                                (byte) 64,
                                new byte[]{}),
                        StringDecoder.decodeWithSeed(
                                (byte) 64,
                                new byte[]{},
                                new byte[]{})
                                + skuDetail.getSku());
            }

            // Send the SKU details to the listeners
            for (BillingListener listener : BillingManager.listeners) {
                // The whole list goes to every listener, and the flag compares each listener's sku
                // with productType, not productId.
                listener.onSkuDetails(productId, skuDetails, listener.sku.equals(productType));
            }
        } else {
            for (BillingListener listener : BillingManager.listeners) {
                // Unlike setup failures, this passes productId so listeners know which query
                // failed.
                listener.onBillingResult(
                        BillingEvent.SKU_DETAILS,
                        billingResult,
                        listener.sku.equals(productType),
                        productId);
            }
            // Listeners are notified before, and independently of, this optional log.
            if (BillingManager.loggingEnabled) {
                BillingManager.log(StringDecoder.decodeWithTail(
                        new byte[]{},
                        new byte[]{},
                        (byte) 64)
                        + billingResult.getResponseCode()
                        + StringDecoder.decodeWithSeedMiddle(
                                new byte[]{},
                                (byte) 64,
                                new byte[]{})
                        + billingResult.getDebugMessage());
            }
        }
    }
}
