/*
 * Runnable that records one SKU in parseSupHeap's consumedSkus and restoredSkus lists and saves
 * each list through BillingManager when it changes.
 */
package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.log.AppLogger;

class RecordSkuTask implements Runnable {
    final String sku;

    RecordSkuTask(final String str) {
        this.sku = str;
    }

    @Override
    public void run() {
        // It needs a billing client and loaded history; otherwise it reports a setup error with
        // code -1 and records nothing.
        if (parseSupHeap.billingManager == null || !parseSupHeap.historyLoaded) {
            parseSupHeap.reportSetupError(-1, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}));
            return;
        }
        AppLogger.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}) + this.sku);
        // The contains check keeps duplicates out and skips the save when the SKU is already
        // present; the same check is repeated for the second list.
        if (!parseSupHeap.consumedSkus.contains(this.sku)) {
            parseSupHeap.consumedSkus.add(this.sku);
            BillingManager.saveSkuList(Decoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}), parseSupHeap.consumedSkus);
        }
        if (!parseSupHeap.restoredSkus.contains(this.sku)) {
            parseSupHeap.restoredSkus.add(this.sku);
            BillingManager.saveSkuList(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75), parseSupHeap.restoredSkus);
        }
    }
}
