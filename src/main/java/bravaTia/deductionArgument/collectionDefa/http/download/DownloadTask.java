/*
 * Runs one HTTP download on a worker thread. It builds an OkHttp request tagged with the tag plus
 * the URL hash, streams the body into the destination file, and reports progress and the outcome
 * through the request's listeners. Progress also goes to an optional ProgressView, which another
 * thread may attach or replace. attachCallback posts the current percentage at once, and
 * reportProgress drops updates once the view is cleared or the manager maps it to another tag.
 * When run finishes, the attached view is removed from the manager's mapping.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import android.os.Handler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.http.HttpHelper;
import bravaTia.deductionArgument.collectionDefa.http.download.listener.DownloadListener;
import bravaTia.deductionArgument.collectionDefa.http.download.listener.ProgressListener;
import bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx.ProgressView;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {

    private static final String TAG = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 121, new byte[]{});
    private DownloadRequest request;
    private DownloadListener listener;
    private ProgressListener progressListener;
    /**
     * When true, ManagerDownloadListener calls the user listener on the download thread instead of
     * posting the call to the main handler.
     */
    private boolean immediate = false;
    private DownloadManager manager;
    /**
     * Volatile because attachCallback may replace the view while run or reportProgress reads it;
     * each reader copies it into a local once.
     */
    private volatile ProgressView callback;
    /**
     * Holds the latest byte count and content length written by run, so attachCallback can work
     * out a starting percentage for a newly attached view.
     */
    private long downloadedBytes;
    private long totalBytes;

    public DownloadTask(DownloadRequest request, DownloadManager manager, ProgressView callback) {
        this.request = request;
        this.listener = request.getListener();
        this.progressListener = request.getProgressListener();
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * 生成下载任务的唯一标识。
     * <p>
     * 组成 = tag + url.hashCode
     *
     * @param request 下载请求
     * @return 唯一 key
     */
    private String buildKey(DownloadRequest request) {
        // url 标识资源
        return request.getTag() + request.getUrl().hashCode();
    }

    /**
     * 当前回调已不再是目标请求
     */
    private boolean isTagStale(ProgressView callback) {
        // The value the manager maps this view to must equal this request's tag; any other value,
        // including null, marks the update as meant for another download.
        String urlByTag = manager.getUrlByTag(callback);
        return !request.getTag().equals(urlByTag);
    }

    /**
     * 判断回调是否已经被清理。
     *
     * @param callback 请求的回调
     * @return true 表示已清理，不应再更新
     */
    private boolean isCallbackCancelled(ProgressView callback) {
        return callback.isCleared();
    }

    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }

    @Override
    public void run() {
        Request request2;

        try {
            // A malformed or non-HTTP URL makes OkHttp throw here; the failure is reported as
            // ERROR_REQUEST and run returns early, skipping the view cleanup at the end.
            request2 = new Request.Builder().url(this.request.getUrl()).tag(buildKey(request)).build();
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            if (listener != null) {
                listener.onDownloadError(this, ErrorCode.ERROR_REQUEST, e.getMessage());
            }
            return;
        }
        try {

            Response response = HttpHelper.executeRequest(request2);

            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // OkHttp returns -1 when the length is unknown, and that -1 is passed on to the
                // progress listener as the total.
                long totalBytes = body.contentLength();
                InputStream inputStream = body.byteStream();

                // Creates the destination file, or truncates it if it already exists.
                FileOutputStream fos = new FileOutputStream(request.getDestination());
                byte[] buffer = new byte[1024];
                int len;
                long downloaded = 0;

                // Copies in chunks of up to 1024 bytes and reports after each chunk on this
                // thread; with full reads, a 3000-byte body reports 1024, 2048 and 3000.
                while ((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downloaded += len;
                    this.downloadedBytes = downloaded;
                    this.totalBytes = totalBytes;
                    // Report progress
                    if (progressListener != null) {
                        progressListener.onProgress(this, downloaded, totalBytes);
                    }
                }

                inputStream.close();
                fos.close();

                // Completion is reported only after both streams are closed, so the listener sees
                // the whole file.
                if (listener != null) {
                    listener.onDownloadComplete(this, request.getDestination());
                }
            } else {
                // A non-2xx status is reported as ERROR_RESPONSE, with the response's toString as
                // the message; the body is not read.
                if (listener != null) {
                    listener.onDownloadError(this, ErrorCode.ERROR_RESPONSE, response.toString());
                }
            }
        } catch (IOException e) {
            AppLogger.logWarning(TAG, e.getMessage());
            if (listener != null) {
                listener.onDownloadError(this, ErrorCode.ERROR_IO, e.getMessage());
            }
        }
        // Reads the field once so the null check and removeTag use the same view even if
        // attachCallback swaps it at the same time.
        ProgressView local = this.callback;
        if (local != null) {
            manager.removeTag(local);
        }
    }

    public void attachCallback(ProgressView callback, Handler mainHandler) {
        this.callback = callback;

        if (callback == null) {
            return;
        }

        // A total of 0 becomes Integer.MAX_VALUE so the result is near 0 instead of infinite or
        // NaN; for example, 512 of 2048 bytes gives 25.
        long total = totalBytes == 0 ? Integer.MAX_VALUE : totalBytes;
        int percent = (int) ((downloadedBytes / (float) total) * 100);

        // The first update runs on the handler's thread, like the updates sent through
        // ProgressDelivery; mainHandler must not be null when callback is non-null.
        mainHandler.post(new ProgressRunnable(this, callback, percent));
    }

    public void reportProgress(int progress) {
        ProgressView local = callback;
        // Skips the update when the view has been cleared or now follows another request's tag.
        if (local != null && !isCallbackCancelled(local) && !isTagStale(local)) {
            local.updateProgress(progress);
        }
    }

    public boolean isImmediate() {
        return immediate;
    }

    public DownloadRequest getRequest() {
        return request;
    }
}
