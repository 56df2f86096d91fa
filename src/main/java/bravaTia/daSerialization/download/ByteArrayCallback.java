/*
 * Handles the OkHttp result of DownloadManager.downloadBytes. A successful body is read fully into
 * memory and the bytes go to the DownloadCallback, and any failure goes to onError. Every path
 * removes the url from the manager's calls map, so no finished call stays listed there.
 */
package bravaTia.daSerialization.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ByteArrayCallback implements Callback {

    /** The inner download manager. */
    final DownloadManager manager;
    /** The base callback. */
    final DownloadCallback callback;
    /** The url of downloader. */
    final String url;
    /**
     * Instantiates a new byte array callback.
     */
    ByteArrayCallback(final DownloadManager manager, final DownloadCallback callback, final String url) {
        this.manager = manager;
        this.callback = callback;
        this.url = url;
    }

    /*
     * (non-Javadoc)
     * 
     * @see okhttp3.Callback#onFailure(okhttp3.Call, java.io.IOException)
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // The url is removed before onError, so the callback can start a new request for the same
        // url.
        this.manager.calls.remove(this.url);
        this.callback.onError(e);
    }

    /*
     * (non-Javadoc)
     * 
     * @see okhttp3.Callback#onResponse(okhttp3.Call, okhttp3.Response)
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        final byte[] buffer = new byte[DownloadManager.DEFAULT_BUFFER_SIZE];
        final ByteArrayOutputStream bao = new ByteArrayOutputStream();
        try {
            // A non-2xx status reaches onError through the catch below with a message such as
            // "HTTP 404", never onSuccess.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            int length = -1;
            // Reads in 2048-byte chunks and reports no progress. An empty body yields an empty
            // array.
            while ((length = is.read(buffer)) != -1) {
                bao.write(buffer, 0, length);
            }
            this.callback.onSuccess(bao.toByteArray());
        } catch (Exception e) {
            this.callback.onError(e);
        } finally {
            // Runs after onSuccess or onError on every outcome.
            this.manager.calls.remove(this.url);
            // Close the input stream.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignore) {
                    // Ignore it.
                }
            }
        }
    }

}
