/*
 * Turns byte progress into a percentage and posts it, with the raw counts, to the main handler as
 * one ProgressDelivery. It does this only while the manager still holds a user progress listener
 * for the task.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import bravaTia.deductionArgument.collectionDefa.http.download.listener.ProgressListener;

class ManagerProgressListener implements ProgressListener {
    final DownloadManager manager;

    ManagerProgressListener(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(DownloadTask task, long downloaded, long total) {
        ProgressListener userProgress = manager.progressListeners.get(task);
        if (userProgress != null) {
            // A total of 0 is divided as 1 to avoid a NaN result; for example, 300 of 1200 bytes
            // gives 25.
            int percent = (int) ((downloaded / (float) (total == 0 ? 1 : total)) * 100);

            // 一次性发送进度（回调 + 更新视图）
            manager.mainHandler.post(new ProgressDelivery(this, task, percent, userProgress, downloaded, total));
        }
    }

}
