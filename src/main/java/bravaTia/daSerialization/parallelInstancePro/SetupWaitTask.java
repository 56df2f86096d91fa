/*
 * Blocks on parseSupHeap.setupLatch until the setup callbacks count it down, then works out how
 * setup ended. It clears purchaseRequested, then reports success through notifyRestoreDone only
 * when both purchaseFlowActive and restoreInProgress are true. Otherwise it reports an error. The
 * error code is -2 when no billing result was stored; when one was stored, the error carries that
 * result's response code and debug message.
 */
package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class SetupWaitTask implements Runnable {
    final PurchaseSyncTask owner;

    SetupWaitTask(PurchaseSyncTask type) {
        owner = type;
    }

    @Override
    public void run() {
        try {
            AppLogger.logVerbose(parseSupHeap.getTag(),
                Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0));
            // Blocks the running thread until the latch count reaches zero, and returns at once if
            // it is already zero.
            parseSupHeap.setupLatch.await();

            // 設定完了後、購入フラグをリセット
            parseSupHeap.purchaseRequested = false;

            // 設定結果に応じて処理
            if (parseSupHeap.purchaseFlowActive && parseSupHeap.restoreInProgress) {
                // 設定成功
                AppLogger.logVerbose(parseSupHeap.getTag(),
                    Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0));
                parseSupHeap.notifyRestoreDone();
            } else if (parseSupHeap.lastBillingResult == null) {
                AppLogger.logVerbose(parseSupHeap.getTag(),
                    Decoder.decodeWithSeedFirst((byte) 0, new byte[]{}, new byte[]{}));
                parseSupHeap.reportOwnedError(-2,
                    Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0));
            } else {
                // エラーレスポンスがある場合は、それを利用
                AppLogger.logVerbose(parseSupHeap.getTag(),
                    Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0, new byte[]{}));
                if (parseSupHeap.lastBillingResult == null) {
                    parseSupHeap.reportOwnedError(-2,
                        Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0));
                } else {
                    parseSupHeap.reportOwnedError(parseSupHeap.lastBillingResult.getResponseCode(),
                        parseSupHeap.lastBillingResult.getDebugMessage());
                }
            }
        } catch (InterruptedException e) {
            AppLogger.logWarning(parseSupHeap.getTag(),
                Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0)
                    + e.getMessage());
        }
    }
}
