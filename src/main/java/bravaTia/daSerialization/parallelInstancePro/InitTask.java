package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.billing.BillingManager;
import bravaTia.daSerialization.log.AppLogger;

class InitTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logVerbose(BillingService.getTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 74));
        try {
            BillingManager.setLoading(true);
            BillingManager.setRestoring(true);
            BillingService.skuQueue = BillingManager.parseSkuList(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 74, new byte[]{}));
            BillingService.restoredSkus = BillingManager.parseSkuList(Decoder.decodeWithSeed((byte) 74, new byte[]{}, new byte[]{}));
            BillingService.consumedSkus = BillingManager.parseSkuList(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 74, new byte[]{}));
            BillingManager.querySkus(BillingService.skuQueue);
            BillingManager.restoreSkus(BillingService.restoredSkus);
            BillingService.obfuscatedAccountId = BillingService.getStorePath(BillingService.currentActivity);
            BillingService.billingManager = BillingManager.getClient().setListener(BillingService.currentActivity, new BillingListener(BillingService.currentActivity)).start(BillingService.currentActivity);
        } catch (Exception e) {
        	BillingService.reportInitError(-1, e.getMessage());
        }
    }
}
