/*
 * Runnable that forwards one PurchaseHistoryRecord to parseSupHeap.liTaskBra, passing its original
 * JSON, signature, first product id, an empty string and its developer payload.
 */
package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.PurchaseHistoryRecord;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class PurchaseHistoryTask implements Runnable {
    final PurchaseHistoryRecord purchaseHistoryRecord;

    PurchaseHistoryTask(PurchaseHistoryRecord record) {
        this.purchaseHistoryRecord = record;
    }

    @Override
    public void run() {
        // Records with no products are skipped entirely. When a record has several products, only
        // the first, at index 0, is logged and forwarded.
        if (this.purchaseHistoryRecord.getProducts().size() > 0) {
            AppLogger.logWarning(parseSupHeap.getTag(), StringDecoder.decodeWithMiddle(new byte[]{}, (byte)74, new byte[]{}) + this.purchaseHistoryRecord.getProducts().get(0));
            parseSupHeap.liTaskBra(this.purchaseHistoryRecord.getOriginalJson(), this.purchaseHistoryRecord.getSignature(), (String)this.purchaseHistoryRecord.getProducts().get(0), "", this.purchaseHistoryRecord.getDeveloperPayload());
        }

    }
}
