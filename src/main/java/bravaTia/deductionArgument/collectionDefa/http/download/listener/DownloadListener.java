/*
 * Callback for a task's end: failure with code and message, or completion with its file.
 */
package bravaTia.deductionArgument.collectionDefa.http.download.listener;

import java.io.File;

import bravaTia.deductionArgument.collectionDefa.http.download.DownloadTask;

public interface DownloadListener {

    void onDownloadError(DownloadTask task, int code, String error);

    void onDownloadComplete(DownloadTask task, File file);
}
