/*
 * Queries details for exactly one SKU of a given product type. The caller's listener receives the
 * asynchronous response. If the shared billing client is not set, the task returns silently and
 * the listener is never called.
 */
package bravaTia.daSerialization.holpc;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

class SingleSkuQueryTask implements Runnable {
    final BillingManager manager;
    final String sku;
    final String productType;
    final SkuDetailsResponseListener listener;
    SingleSkuQueryTask(BillingManager manager, String sku, String productType, SkuDetailsResponseListener listener) {
        this.manager = manager;
        this.sku = sku;
        this.productType = productType;
        this.listener = listener;
    }
    @Override
    public void run() {
        // A missing client means no query and no callback, so callers get no signal in that case.
        if(BillingManager.billingClient == null) {
            return;
        }
        List<String> skuList = new ArrayList<>();
        skuList.add(sku);
        if (!skuList.isEmpty()) {
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skuList).setType(productType);
            BillingManager.billingClient.querySkuDetailsAsync(
                    builder.build(),
                    listener);
        }
    }
}
