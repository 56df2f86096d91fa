/*
 * Runnable that handles one purchase under a given SKU. It logs the purchase's first product id
 * and the SKU, marks the SKU as owned in BillingManager, and then passes the signature, product
 * id, order id and developer payload to parseSupHeap.liTaskBra.
 */
package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.Purchase;

import app.codec.Decoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.log.AppLogger;

class PurchaseSaveTask implements Runnable {
    final Purchase purchase;
    final String sku;

    PurchaseSaveTask(final Purchase purchase, final String sku) {
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void run() {
        // A purchase with no products is skipped entirely, so nothing is marked owned.
        if (this.purchase.getProducts().size() > 0) {
            AppLogger.logWarning(parseSupHeap.getTag(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 74, new byte[]{}) + ((String) this.purchase.getProducts().get(0)));
            AppLogger.logWarning(parseSupHeap.getTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 74) + this.sku);
            String signature = this.purchase.getSignature();
            // This is the purchase's own first product id, passed separately from the sku given at
            // construction.
            String str = (String) this.purchase.getProducts().get(0);
            String orderId = this.purchase.getOrderId();
            String developerPayload = this.purchase.getDeveloperPayload();
            // The SKU is marked owned before liTaskBra receives the purchase details.
            BillingManager.markSkuOwned(this.sku);
            parseSupHeap.liTaskBra(this.sku, signature, str, orderId, developerPayload);
        }
    }
}
