/*
 * Posted by DownloadTask.attachCallback to show a newly attached view its starting percentage.
 * Unlike reportProgress, it updates the view without checking whether it is cleared or still
 * mapped to this task.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx.ProgressView;

class ProgressRunnable implements Runnable {
    final DownloadTask task;
    final ProgressView callback;
    final int percent;
    ProgressRunnable(DownloadTask downloadTask, ProgressView progressTarget, int i) {
        this.task = downloadTask;
        this.callback = progressTarget;
        this.percent = i;
    }

    @Override
    public void run() {
        this.callback.updateProgress(this.percent);
    }
}
