package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.billing.BillingManager;
import bravaTia.daSerialization.log.AppLogger;

class RecordSkuTask implements Runnable {
    final String sku;

    RecordSkuTask(final String str) {
        this.sku = str;
    }

    @Override
    public void run() {
        if (BillingService.billingManager == null || !BillingService.historyLoaded) {
            BillingService.reportSetupError(-1, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}));
            return;
        }
        AppLogger.logVerbose(BillingService.getTag(), Decoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}) + this.sku);
        if (!BillingService.consumedSkus.contains(this.sku)) {
            BillingService.consumedSkus.add(this.sku);
            BillingManager.saveSkuList(Decoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}), BillingService.consumedSkus);
        }
        if (!BillingService.restoredSkus.contains(this.sku)) {
            BillingService.restoredSkus.add(this.sku);
            BillingManager.saveSkuList(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75), BillingService.restoredSkus);
        }
    }
}
