/*
 * Runnable with two roles, chosen by whether an owner was given: with a PurchaseListener it only
 * calls parseSupHeap.arrForw, and without one it runs billing setup. Setup marks BillingManager as
 * loading and restoring, fills parseSupHeap's shared SKU lists, queries and restores them, and
 * then starts a billing client bound to parseSupHeap.currentActivity with a fresh
 * PurchaseListener.
 */
package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.log.AppLogger;

class InitTask implements Runnable {
    final PurchaseListener owner;

    /**
     * With no owner, run takes the full setup path below.
     */
    InitTask() {
        owner = null;
    }

    // Posted by the billing listener once billing has loaded: tells the engine.
    InitTask(PurchaseListener type) {
        owner = type;
    }

    @Override
    public void run() {
        if (owner != null) {
            parseSupHeap.arrForw();
            return;
        }
        AppLogger.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 74));
        try {
            BillingManager.setLoading(true);
            BillingManager.setRestoring(true);
            parseSupHeap.skuQueue = BillingManager.parseSkuList(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 74, new byte[]{}));
            parseSupHeap.restoredSkus = BillingManager.parseSkuList(Decoder.decodeWithSeed((byte) 74, new byte[]{}, new byte[]{}));
            parseSupHeap.consumedSkus = BillingManager.parseSkuList(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 74, new byte[]{}));
            // The lists must be assigned before these calls, since the calls read them back from
            // parseSupHeap.
            BillingManager.querySkus(parseSupHeap.skuQueue);
            BillingManager.restoreSkus(parseSupHeap.restoredSkus);
            parseSupHeap.obfuscatedAccountId = parseSupHeap.getStorePath(parseSupHeap.currentActivity);
            parseSupHeap.billingManager = BillingManager.getClient().setListener(parseSupHeap.currentActivity, new PurchaseListener(parseSupHeap.currentActivity)).start(parseSupHeap.currentActivity);
        } catch (Exception e) {
        	// An exception at any step stops the remaining steps and is reported with code -1;
        	// getMessage can be null.
        	parseSupHeap.reportInitError(-1, e.getMessage());
        }
    }
}
