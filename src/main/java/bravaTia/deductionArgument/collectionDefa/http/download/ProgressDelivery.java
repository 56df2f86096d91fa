/*
 * Runs on the main handler's thread and applies one progress step in two ways, in this order. The
 * percentage goes through reportProgress to the task's attached view, which may drop it. The raw
 * byte counts then go to the user's progress listener.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import bravaTia.deductionArgument.collectionDefa.http.download.listener.ProgressListener;

class ProgressDelivery implements Runnable {
    final ManagerProgressListener owner;
    final DownloadTask task;
    final int percent;
    final ProgressListener listener;
    final long downloaded;
    final long total;
    ProgressDelivery(ManagerProgressListener managerProgressListener, DownloadTask downloadTask, int i, ProgressListener progressListener, long j, long j2) {
        this.owner = managerProgressListener;
        this.task = downloadTask;
        this.percent = i;
        this.listener = progressListener;
        this.downloaded = j;
        this.total = j2;
    }

    @Override
    public void run() {
        this.task.reportProgress(this.percent);
        this.listener.onProgress(this.task, this.downloaded, this.total);
    }
}
