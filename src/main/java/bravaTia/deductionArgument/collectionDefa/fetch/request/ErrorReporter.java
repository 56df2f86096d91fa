package bravaTia.deductionArgument.collectionDefa.fetch.request;

import bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx.ProgressView;

/**
 * Shows the current progress of a request on a view attached to it from another thread.
 */
class ErrorReporter implements Runnable {

    final RequestTask task;
    final ProgressView target;

    ErrorReporter(RequestTask task, ProgressView target) {
        this.task = task;
        this.target = target;
    }

    @Override
    public void run() {
        target.updateProgress(task.priority);
    }
}
