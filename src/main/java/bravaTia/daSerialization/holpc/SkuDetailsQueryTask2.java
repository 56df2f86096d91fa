/*
 * Queries the billing client for details of one type of SKU. It picks the SKU list from
 * BillingManager by matching skuType against two decoded constants. The asynchronous reply goes to
 * SkuDetailsResponseHandler, which reads listener and skuType back from this task.
 */
package bravaTia.daSerialization.holpc;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

class SkuDetailsQueryTask2 implements Runnable {

    final BillingManager manager;
    final BillingListener listener;
    final String skuType;

    SkuDetailsQueryTask2(BillingManager owner, BillingListener listener, String type) {
        this.manager = owner;
        this.listener = listener;
        this.skuType = type;
    }

    @Override
    public void run() {
        // With no client, the listener gets onConnected for SKU_DETAILS with true, and no query is
        // made.
        if (BillingManager.billingClient == null) {
            listener.onConnected(BillingEvent.SKU_DETAILS, true);
            return;
        }
        List<String> skus = new ArrayList<>();
        if (skuType.equals(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 24, new byte[]{}))) {
            skus.addAll(BillingManager.inAppSkus);
        } else if (skuType.equals(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24))) {
            skus.addAll(BillingManager.subscriptionSkus);
        }
        // If skuType matches neither constant, or the chosen list is empty, nothing is queried and
        // the listener is never called.
        if (!skus.isEmpty()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skus).setType(skuType);
            BillingManager.billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseHandler(this));
        }
    }
}
