package bravaTia.daSerialization.parallelInstancePro;

import java.util.concurrent.CountDownLatch;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class PurchaseSyncTask implements Runnable {
    @Override
    public void run() {
        if (BillingHelper.billingManager != null && BillingHelper.historyLoaded) {
            AppLogger.logVerbose(BillingHelper.getTag(), StringDecoder.decodeWithMiddle(new byte[]{}, (byte)75, new byte[]{}));
            // Number of pending steps the setup latch waits for
            int count = 0;
            if (BillingHelper.billingManager != null) {
                if (BillingHelper.restoredSkus.size() > 0) {
                    BillingHelper.reconnectBilling(BillingHelper.currentActivity);
                    ++count;
                } else {
                    BillingHelper.purchaseFlowActive = true;
                }

                if (BillingHelper.skuQueue.size() > 0) {
                    BillingHelper.processSkuQueue(BillingHelper.currentActivity);
                    ++count;
                } else {
                    BillingHelper.restoreInProgress = true;
                }

                AppLogger.logVerbose(BillingHelper.getTag(), StringDecoder.decodeWithMiddle(new byte[]{}, (byte)75, new byte[]{}) + count);
                BillingHelper.setupLatch = new CountDownLatch(count);

                try {
                    (new Thread(new SetupWaitTask(this))).start();
                } catch (Exception e) {
                    BillingHelper.reportOwnedError(-1, e.getMessage());
                    AppLogger.logWarning(BillingHelper.getTag(), e.getMessage());
                }
            }

        } else {
            BillingHelper.reportOwnedError(-1, StringDecoder.decodeWithMiddle(new byte[]{}, (byte)75, new byte[]{}));
            BillingHelper.purchaseRequested = false;
        }
    }
}
