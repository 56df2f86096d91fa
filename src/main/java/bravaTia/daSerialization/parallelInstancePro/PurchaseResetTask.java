package bravaTia.daSerialization.parallelInstancePro;

import java.util.ArrayList;

import codec.StringDecoder;

class PurchaseResetTask implements Runnable {
    @Override
    public void run() {
        if (BillingHelper.billingManager != null && BillingHelper.historyLoaded) {
            if (BillingHelper.billingManager != null) {
                if (BillingHelper.pendingProducts == null) {
                    BillingHelper.pendingProducts = new ArrayList<>();
                }

                BillingHelper.pendingProducts.clear();
                BillingHelper.purchasesChecked = false;
                BillingHelper.billingReady = false;
                BillingHelper.logDebug(StringDecoder.decodeWithMiddle(new byte[]{}, (byte)75, new byte[]{}));
                BillingHelper.loadPurchases(BillingHelper.currentActivity);
                BillingHelper.logDebug(StringDecoder.decodeWithMiddle(new byte[]{}, (byte)75, new byte[]{}));
                BillingHelper.checkCachedPurchases(BillingHelper.currentActivity);
            }

        } else {
            BillingHelper.reportError(-1, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)75));
        }
    }
}
