package bravaTia.daSerialization.download;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * The manager of downloader.
 * 
 */

public class DownloadManager {

    /**The log tag.*/
    private static final String TAG = "";

    /**
     * The buffer size of 2KB.
     */
    static final int DEFAULT_BUFFER_SIZE = 1 << 10 << 1;

    /** The request. */
    final Map<String, Call> calls = new HashMap<String, Call>();
    /** The client. */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Only constructed within the package.
     */
    DownloadManager(){}

    /**
     * Ensure there is a directory in device.
     * 
     * @param path The refer path to file or directory.
     * @return the absolute path.
     */
    final String ensureDirectory(final String path) throws IOException {
        final File dir = new File(path);
        if (!dir.mkdirs()) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Gets the single instance of DownloadManager.
     * 
     * @return single instance of DownloadManager
     */
    public static DownloadManager getInstance() {
        return DownloadManagerHolder.INSTANCE;
    }

    /**
     * Parse the file name from http url.
     * 
     * @param url the http url.
     * @return the file name.
     */
    final String fileNameFromUrl(final String url) {
        return url.substring(url.lastIndexOf(Decoder.decodeWithSeed((byte) -111, new byte[]{},
                new byte[]{})) + 1);
    }

    /**
     * Download file and save to local.
     * 
     * @param url the download file url.
     */
    public void downloadToFile(final String url, final String file, final DownloadCallback callback) {
        if (this.calls.containsKey(url)) {
            AppLogger.logDebug(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -111,
                    new byte[]{}) + url);
            return;
        }
        final Request request = new Request.Builder().url(url).build();
        final Call call = this.client.newCall(request);
        this.calls.put(url, call);
        call.enqueue(new FileDownloadCallback(this, callback, file, url));
    }

    /**
     * Cancel the downloader.
     * 
     * @param url the download file url.
     */
    public void cancel(final String url) {
        try {
            Call call = this.calls.get(url);
            if (call != null) {
                call.cancel();
            }
            this.calls.remove(url);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }

    /**
     * Download a file into memory.
     * 
     * @param url the http url of a file.
     * @param file not used.
     * @param callback the download callback.
     */
    public void downloadBytes(final String url, final String file, final DownloadCallback callback) {
        final Request request = new Request.Builder().url(url).build();
        final Call call = this.client.newCall(request);
        this.calls.put(url, call);
        call.enqueue(new ByteArrayCallback(this, callback, url));
    }

}
