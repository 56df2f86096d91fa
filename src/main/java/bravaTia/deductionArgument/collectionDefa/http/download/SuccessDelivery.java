/*
 * Carries one completion callback from ManagerDownloadListener to the main handler. It calls the
 * user's listener with the task and file captured at completion.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import java.io.File;

import bravaTia.deductionArgument.collectionDefa.http.download.listener.DownloadListener;

class SuccessDelivery implements Runnable {
    final ManagerDownloadListener owner;
    final DownloadListener listener;
    final DownloadTask task;
    final File file;
    SuccessDelivery(ManagerDownloadListener managerDownloadListener, DownloadListener downloadListener, DownloadTask downloadTask, File file) {
        this.owner = managerDownloadListener;
        this.listener = downloadListener;
        this.task = downloadTask;
        this.file = file;
    }

    @Override
    public void run() {
        this.listener.onDownloadComplete(this.task, this.file);
    }
}
