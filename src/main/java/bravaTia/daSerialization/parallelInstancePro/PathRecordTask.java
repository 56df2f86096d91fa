package bravaTia.daSerialization.parallelInstancePro;

import codec.StringDecoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.log.AppLogger;

class PathRecordTask implements Runnable {
    final String path;

    PathRecordTask(String str) {
        this.path = str;
    }

    @Override
    public void run() {
        if (parseSupHeap.billingManager == null || !parseSupHeap.historyLoaded) {
            parseSupHeap.reportSetupError(-1, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 74));
            return;
        }
        AppLogger.logVerbose(parseSupHeap.getTag(), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 74) + this.path);
        if (this.path.endsWith(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 74))) {
            String str = this.path;
            // strip the suffix before storing
            String substring = str.substring(0, str.length() - StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 74).length());
            if (parseSupHeap.skuQueue.contains(substring)) {
                return;
            }
            parseSupHeap.skuQueue.add(substring);
            BillingManager.saveList(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 74, new byte[]{}), parseSupHeap.skuQueue);
            return;
        }
        if (parseSupHeap.restoredSkus.contains(this.path)) {
            return;
        }
        parseSupHeap.restoredSkus.add(this.path);
        BillingManager.saveList(StringDecoder.decodeWithSeed((byte) 74, new byte[]{}, new byte[]{}), parseSupHeap.restoredSkus);
    }
}
