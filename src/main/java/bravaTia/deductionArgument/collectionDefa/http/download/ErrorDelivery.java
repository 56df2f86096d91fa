/*
 * Carries one error callback from ManagerDownloadListener to the main handler. The user's listener
 * then runs on that thread with the task, code and message captured when the failure was seen.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import bravaTia.deductionArgument.collectionDefa.http.download.listener.DownloadListener;

class ErrorDelivery implements Runnable {
    final ManagerDownloadListener owner;
    final DownloadListener listener;
    final DownloadTask task;
    final int errorCode;
    final String message;
    ErrorDelivery(ManagerDownloadListener managerDownloadListener, DownloadListener downloadListener, DownloadTask downloadTask, int i, String str) {
        this.owner = managerDownloadListener;
        this.listener = downloadListener;
        this.task = downloadTask;
        this.errorCode = i;
        this.message = str;
    }

    @Override
    public void run() {
        this.listener.onDownloadError(this.task, this.errorCode, this.message);
    }
}
