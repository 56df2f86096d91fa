/*
 * Holds what one download needs: a tag, the source URL, the destination file, a completion
 * listener and a progress listener. DownloadTask copies the two listeners when it is built and
 * reads the other fields while it runs.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import java.io.File;

import bravaTia.deductionArgument.collectionDefa.http.download.listener.DownloadListener;
import bravaTia.deductionArgument.collectionDefa.http.download.listener.ProgressListener;

public class DownloadRequest {

    private String tag;
    private String url;
    private File destination;
    private DownloadListener listener;
    private ProgressListener progressListener;

    public DownloadRequest(String tag, String url, File dest, DownloadListener listener, ProgressListener progressListener) {
        // A null tag becomes an empty string so key building and tag comparison get a string;
        // setTag has no such check, so setTag(null) stores null.
        this.tag = tag == null ? "" : tag;
        this.url = url;
        this.destination = dest;
        this.listener = listener;
        this.progressListener = progressListener;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public String getTag() {
        return tag;
    }

    public void setDestination(File destination) {
        this.destination = destination;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public File getDestination() {
        return destination;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }
}
