/*
 * Runnable that makes one analytics report pass and then releases the manager's worker for its
 * context. It submits an event only when recording and uploading are both enabled and the page
 * stack is non-empty. The event carries the user id, report level, upload mode and next sequence
 * number. An empty stack only logs.
 */
package bravaTia.deductionArgument.collectionDefa.flashDele;

import android.content.Context;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class ReportRunnable implements Runnable {
    final AnalyticsManager manager;
    final Context context;

    ReportRunnable(AnalyticsManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (manager.recordEnabled && manager.uploadEnabled) {
                if (manager.isPageStackEmpty()) {
                    AppLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -92), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -92, new byte[]{}));
                } else {
                    AppLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -92), StringDecoder.decodeKeyFirst((byte) -92, new byte[]{}, new byte[]{}));
                    String userId = manager.getUserId();
                    String eventType = StringDecoder.decodeKeyFirst((byte) -92, new byte[]{}, new byte[]{});
                    manager.submitSimpleEvent(context, eventType, userId, false, manager.reportLevel, manager.uploadMode, AnalyticsManager.nextEventSeq());
                }
            }
        } catch (Exception e) {
            // A null exception message is logged as an empty string.
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -92), e.getMessage() == null ? "" : e.getMessage());
        }
        // Outside the try block, so the worker is released whether the pass submitted, skipped or
        // threw.
        manager.releaseWorker(context);
    }
}
