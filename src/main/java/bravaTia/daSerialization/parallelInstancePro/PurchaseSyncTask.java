/*
 * Runnable that starts pending billing work in parseSupHeap and then waits for it on another
 * thread. It reconnects billing when restored SKUs exist and processes the SKU queue when that
 * queue is non-empty, counting each step it starts. A skipped step sets its own flag instead. A
 * CountDownLatch sized to that count is stored in parseSupHeap.setupLatch before a SetupWaitTask
 * thread starts.
 */
package bravaTia.daSerialization.parallelInstancePro;

import java.util.concurrent.CountDownLatch;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class PurchaseSyncTask implements Runnable {
    @Override
    public void run() {
        if (parseSupHeap.billingManager != null && parseSupHeap.historyLoaded) {
            AppLogger.logVerbose(parseSupHeap.getTag(), StringDecoder.decodeWithMiddle(new byte[]{}, (byte)75, new byte[]{}));
            // Number of pending steps the setup latch waits for
            int count = 0;
            if (parseSupHeap.billingManager != null) {
                if (parseSupHeap.restoredSkus.size() > 0) {
                    parseSupHeap.reconnectBilling(parseSupHeap.currentActivity);
                    ++count;
                } else {
                    parseSupHeap.purchaseFlowActive = true;
                }

                if (parseSupHeap.skuQueue.size() > 0) {
                    parseSupHeap.processSkuQueue(parseSupHeap.currentActivity);
                    ++count;
                } else {
                    parseSupHeap.restoreInProgress = true;
                }

                AppLogger.logVerbose(parseSupHeap.getTag(), StringDecoder.decodeWithMiddle(new byte[]{}, (byte)75, new byte[]{}) + count);
                // The latch count ranges from 0 to 2. With both lists empty it is 0, so await on
                // it returns at once; with both lists non-empty it is 2.
                parseSupHeap.setupLatch = new CountDownLatch(count);

                try {
                    (new Thread(new SetupWaitTask(this))).start();
                } catch (Exception e) {
                    parseSupHeap.reportOwnedError(-1, e.getMessage());
                    AppLogger.logWarning(parseSupHeap.getTag(), e.getMessage());
                }
            }

        } else {
            parseSupHeap.reportOwnedError(-1, StringDecoder.decodeWithMiddle(new byte[]{}, (byte)75, new byte[]{}));
            parseSupHeap.purchaseRequested = false;
        }
    }
}
