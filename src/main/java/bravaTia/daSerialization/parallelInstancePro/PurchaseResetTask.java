/*
 * Runnable that clears the pending product list and the checked and ready flags held in
 * parseSupHeap, then reloads purchases and checks cached ones for the current activity. Without a
 * billing manager or loaded history, it reports error -1 instead.
 */
package bravaTia.daSerialization.parallelInstancePro;

import java.util.ArrayList;

import codec.StringDecoder;

class PurchaseResetTask implements Runnable {
    @Override
    public void run() {
        if (parseSupHeap.billingManager != null && parseSupHeap.historyLoaded) {
            if (parseSupHeap.billingManager != null) {
                // The list is created on first use so that the clear below, and later additions to
                // it, have a list to work on.
                if (parseSupHeap.pendingProducts == null) {
                    parseSupHeap.pendingProducts = new ArrayList<>();
                }

                parseSupHeap.pendingProducts.clear();
                parseSupHeap.purchasesChecked = false;
                parseSupHeap.billingReady = false;
                parseSupHeap.logDebug(StringDecoder.decodeWithMiddle(new byte[]{}, (byte)75, new byte[]{}));
                parseSupHeap.loadPurchases(parseSupHeap.currentActivity);
                parseSupHeap.logDebug(StringDecoder.decodeWithMiddle(new byte[]{}, (byte)75, new byte[]{}));
                parseSupHeap.checkCachedPurchases(parseSupHeap.currentActivity);
            }

        } else {
            parseSupHeap.reportError(-1, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)75));
        }
    }
}
