/*
 * A base listener for billing events with default answers that subclasses override as needed. By
 * default, purchases should be acknowledged but not consumed, and all notification methods do
 * nothing. The sku field is what the purchase dispatchers compare against their own sku.
 */
package bravaTia.daSerialization.holpc;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public  class BillingListener {
    /**
     * Must be set before this listener receives purchase or history results, because the
     * dispatchers call sku.equals on it.
     */
    public String sku = null;

    /**
     * The default always asks for acknowledgement, and the result is ignored by
     * PurchaseUpdateListener unless the product type matches.
     */
    public boolean shouldAcknowledge(@NonNull Purchase purchase, boolean shouldConsume) {
        return true;
    }

    public boolean shouldConsume(@NonNull String productSku, @NonNull Purchase purchase, boolean shouldConsume) {
        return false;
    }

    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> history) {
    }

    public void onPurchase(Purchase purchase, boolean shouldConsume) {
    }

    public void onPurchaseUpdated(Purchase updatedPurchase) {
    }

    public void onLoaded(boolean productsOwned) {
    }

    public void onPurchaseRestored(Purchase purchase, @NonNull String productSku, boolean shouldConsume) {
    }

    public void onSkuDetails(@NonNull String productId, @NonNull List<SkuDetails> details, boolean shouldConsume) {
    }

    public void onConnected(@NonNull BillingEvent event, boolean loadProducts) {
    }

    public void onBillingResult(@NonNull BillingEvent event, BillingResult result, boolean productsLoaded, String productSku) {
    }

    public void onDisconnected() {
    }
}
