/*
 * Records the result of one download so getFile can return it later. getFile stays null until
 * onDownloadComplete runs, and errors are ignored, so null means either failure or not finished
 * yet.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import java.io.File;

import bravaTia.deductionArgument.collectionDefa.http.download.listener.DownloadListener;

class FileResultListener implements DownloadListener {
    private File file;
    final DownloadManager manager;

    FileResultListener(DownloadManager manager) {
        this.manager = manager;
        this.file = null;
    }

    public File getFile() {
        return this.file;
    }


    @Override
    public void onDownloadComplete(DownloadTask task, File file) {
        // Takes the path from the task's request, which is the same destination DownloadTask
        // passes as the file argument.
        this.file = task.getRequest().getDestination();
    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode, String errorMsg) {

    }
}
