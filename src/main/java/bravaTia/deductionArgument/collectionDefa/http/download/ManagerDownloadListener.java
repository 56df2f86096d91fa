/*
 * Finishes each task for DownloadManager on completion or error. It removes the task from the
 * manager's listener, progress-listener and task collections, then forwards the outcome to the
 * user's listener. Immediate tasks call that listener on the download thread; others are posted to
 * the main handler through SuccessDelivery or ErrorDelivery.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import java.io.File;

import bravaTia.deductionArgument.collectionDefa.http.download.listener.DownloadListener;

class ManagerDownloadListener implements DownloadListener {
    final DownloadManager manager;

    ManagerDownloadListener(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDownloadComplete(DownloadTask task, File file) {
        // The user listener is removed before it is called, so a second outcome for the same task
        // finds null and is not forwarded.
        DownloadListener userListener = manager.listeners.remove(task);
        manager.progressListeners.remove(task);

        // The tasks collection is changed only under its own monitor; the two listener maps are
        // changed here without it.
        synchronized (manager.tasks) {
            manager.tasks.remove(task);
        }

        if (userListener != null) {
            if (task.isImmediate()) {
                userListener.onDownloadComplete(task, file);
            } else {
                manager.mainHandler.post(new SuccessDelivery(this, userListener, task, file));
            }
        }
    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode, String errorMsg) {
        DownloadListener userListener = manager.listeners.remove(task);
        manager.progressListeners.remove(task);
        synchronized (manager.tasks) {
            manager.tasks.remove(task);
        }
        if (userListener != null) {
            if (task.isImmediate()) {
                userListener.onDownloadError(task, errorCode, errorMsg);
            } else {
                manager.mainHandler.post(new ErrorDelivery(this, userListener, task, errorCode, errorMsg));
            }
        }
    }

}
