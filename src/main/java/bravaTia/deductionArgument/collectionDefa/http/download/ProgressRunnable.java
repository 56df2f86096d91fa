package bravaTia.deductionArgument.collectionDefa.http.download;

import bravaTia.deductionArgument.collectionDefa.http.request.target.ProgressTarget;

class ProgressRunnable implements Runnable {
    final DownloadTask task;
    final ProgressTarget callback;
    final int percent;
    ProgressRunnable(DownloadTask downloadTask, ProgressTarget progressTarget, int i) {
        this.task = downloadTask;
        this.callback = progressTarget;
        this.percent = i;
    }

    @Override
    public void run() {
        this.callback.updateProgress(this.percent);
    }
}
