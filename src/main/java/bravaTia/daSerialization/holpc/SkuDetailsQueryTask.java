/*
 * Queries details for all configured SKUs of one product type. The type selects either
 * BillingManager.inAppSkus or BillingManager.subscriptionSkus, and the result goes to a
 * SkuDetailsCallback. Without a billing client, listeners receive onConnected for SKU_DETAILS
 * instead and no query is made.
 */
package bravaTia.daSerialization.holpc;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

class SkuDetailsQueryTask implements Runnable {
    final BillingManager manager;
    final String productId;
    final String productType;
    SkuDetailsQueryTask(BillingManager manager, String productId, String productType) {
        this.manager = manager;
        this.productId = productId;
        this.productType = productType;
    }
    @Override
    public void run() {
        if(BillingManager.billingClient == null) {
            // Each listener's flag compares its sku with productId.
            for (BillingListener listener : BillingManager.listeners) {
                listener.onConnected(BillingEvent.SKU_DETAILS, listener.sku.equals(productId));
            }
        } else {
            List<String> skuList = new ArrayList<>();
            // Only two decoded type values are recognised. Any other productType leaves the list
            // empty, so no query is sent and no callback fires.
            if (productType.equals(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 23))) {
                skuList.addAll(BillingManager.inAppSkus);
            } else if (productType.equals(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 23, new byte[]{}))) {
                skuList.addAll(BillingManager.subscriptionSkus);
            }

            if (!skuList.isEmpty()) {
                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(skuList).setType(productType);
                // The callback receives productType in its first string slot, named productId, and
                // productId in its second, named productType.
                BillingManager.billingClient.querySkuDetailsAsync(
                        builder.build(),
                        new SkuDetailsCallback(manager, productType, productId));
            }
        }
    }
}
