/*
 * Reacts to the billing client's connection events for one product type and fans each one out to
 * every listener in the shared static BillingManager.listeners list. On a successful setup it
 * notifies the listeners, then asks the manager to load product details, refresh purchase state
 * and query existing purchases for that type. On a failed setup it logs the code and message and
 * reports a SETUP event instead. A dropped connection only notifies and logs.
 */
package bravaTia.daSerialization.holpc;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

class BillingSetupListener implements BillingClientStateListener {
    final BillingManager manager;
    final String productType;
    BillingSetupListener(BillingManager manager, String productType) {
        this.manager = manager;
        this.productType = productType;
    }
    @Override
    public void onBillingServiceDisconnected() {
        // Every registered listener hears about the disconnect before the log line is written.
        for (BillingListener listener : BillingManager.listeners) {
            listener.onDisconnected();
        }
        BillingManager.log(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24));
    }
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Call the listener
            for (BillingListener listener : BillingManager.listeners) {
                // The boolean is true only for listeners whose sku field equals this product type,
                // so one listener can tell whether the event concerns it.
                listener.onLoaded(listener.sku.equals(productType));
            }
            // Load the product data and purchase status for this product type
            manager.loadSkuDetails(productType);
            manager.refreshPurchaseState(productType);
            // Query existing purchases
            manager.queryPurchases(
                    productType,
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(
                                                             @NonNull
                                BillingResult billingResult,
                                                             @NonNull
                                List<Purchase> list
                        ) {
                            // The query's own BillingResult is not inspected here; the purchase
                            // list goes to the manager with the product type and a decoded tag.
                            manager.notifyPurchasesLoaded(productType, StringDecoder.decodeWithSeed(
                                    (byte) 64, new byte[]{},
                                    new byte[]{}), list);
                        }
                    }
            );
        } else {
            // Response code and debug message are logged as two separate lines, each after the
            // same decoded prefix.
            BillingManager.log(StringDecoder.decodeWithSeed((byte) 24, new byte[]{},
                    new byte[]{})
                    + billingResult.getResponseCode());
            BillingManager.log(StringDecoder.decodeWithSeed((byte) 24, new byte[]{},
                    new byte[]{})
                    + billingResult.getDebugMessage());
            for (BillingListener listener : BillingManager.listeners) {
                // The fourth argument is null because a setup failure concerns no single product.
                listener.onBillingResult(
                        BillingEvent.SETUP, billingResult, listener.sku.equals(productType), null);
            }
        }
    }
}
