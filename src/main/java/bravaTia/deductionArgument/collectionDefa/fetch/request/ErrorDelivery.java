/*
 * Delivers one progress report of a request as a Runnable: the request info's callback gets the
 * progress, total and code, then the request's view gets the code as its progress.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx.ProgressView;
import bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks.LongIntCallback;

/**
 * Hands a progress report of a request to its progress callback and its view.
 */
class ErrorDelivery implements Runnable {

    final RequestTask task;
    final long progress;
    final long total;
    final int code;

    ErrorDelivery(RequestTask task, long progress, long total, int code) {
        this.task = task;
        this.progress = progress;
        this.total = total;
        this.code = code;
    }

    @Override
    public void run() {
        LongIntCallback cache = task.info.getCache();
        if (cache != null) {
            cache.onRangeIndexed(progress, total, code);
        }
        ProgressView result = task.result;
        // Only a non-null view that passes both of the task's checks gets the update; the callback
        // above runs either way, and only needs to be non-null.
        if (result != null && !task.isResultCleared(result) && !task.isUrlChanged(result)) {
            result.updateProgress(code);
        }
    }
}
