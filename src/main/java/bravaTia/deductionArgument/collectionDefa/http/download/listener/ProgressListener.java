/*
 * Callback reporting a task's progress as current and total counts, both longs.
 */
package bravaTia.deductionArgument.collectionDefa.http.download.listener;

import bravaTia.deductionArgument.collectionDefa.http.download.DownloadTask;

public interface ProgressListener {

    void onProgress(DownloadTask task, long current, long total);
}
