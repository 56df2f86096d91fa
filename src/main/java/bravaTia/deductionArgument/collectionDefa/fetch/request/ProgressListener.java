package bravaTia.deductionArgument.collectionDefa.fetch.request;

import bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks.LongPairCallback;

/**
 * Takes the IO progress of a request, keeps its percentage and reports it.
 */
class ProgressListener implements LongPairCallback {

    final RequestTask task;

    ProgressListener(RequestTask task) {
        this.task = task;
    }

    @Override
    public void onRange(long first, long last) {
        task.priority = last > 0 ? (int) (first * 100 / last) : 0;
        task.reportProgress(first, last, task.priority);
    }
}
