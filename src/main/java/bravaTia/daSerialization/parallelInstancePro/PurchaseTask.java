/*
 * Runnable that hands one purchase's original JSON, signature, first product, order ID and
 * developer payload to parseSupHeap.liTaskBra, after logging the product and the JSON.
 */
package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.Purchase;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class PurchaseTask implements Runnable {
    final Purchase purchase;

    PurchaseTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // A purchase with no products is skipped without any log, because both the log and the
        // hand-off use the first product.
        if (purchase.getProducts().size() > 0) {
            AppLogger.logDebug(parseSupHeap.getTag(),
                Decoder.decodeWithSeedFirst((byte) 73, new byte[]{}, new byte[]{}) +
                    purchase.getProducts()
                        .get(0));
            String jsonData = purchase.getOriginalJson();
            AppLogger.logDebug(parseSupHeap.getTag(),
                Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 73) + jsonData);
            parseSupHeap.liTaskBra(jsonData, purchase.getSignature(),
                purchase.getProducts().get(0), purchase.getOrderId(),
                purchase.getDeveloperPayload());
        }
    }
}
