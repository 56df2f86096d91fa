/*
 * Builds one HTTP call for robFiMenu, records it in the menu's pending map under callId so it can
 * be cancelled, and enqueues it with a DownloadCallback that gets the response. If no call can be
 * built, run queues a MenuUpdateTask with the URL, lowers the menu's active count and lets the
 * menu start the next queued download. A file target is first written to a temp file named by the
 * target path plus the menu's filePath suffix.
 */
package caldeLix.directoryProfile.scrollImSusp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

import bravaTia.daSerialization.log.AppLogger;

// One download of the menu: to a file (through a temp file, resumed where the host allows it) or to memory.
class DownloadTask implements Runnable {
    final robFiMenu menu;
    final int callId;
    final String url;
    final String cacheName;
    final String cacheKey;
    final String[] options;
    long resumeOffset = 0;
    File tempFile = null;
    File targetFile = null;

    // path: the target file ("" to download to memory); options: header names and values, in pairs
    DownloadTask(String path, String url, robFiMenu menu, String[] options, int callId) {
        this.cacheName = path;
        this.url = url;
        this.menu = menu;
        this.options = options;
        this.callId = callId;
        final HttpUrl parsed = HttpUrl.parse(url);
        // The host is the key into robFiMenu.resultCache. A URL that does not parse gives an empty
        // key.
        this.cacheKey = parsed == null ? "" : parsed.host();
    }

    @Override
    public void run() {
        final Call call = createCall();
        if (call == null) {
            inneSplitterCollection.queueRunnable(new MenuUpdateTask(this, this.url));
            this.menu.activeCount--;
            this.menu.drainQueue();
            return;
        }
        this.menu.pending.put(this.callId, call);
        call.enqueue(new DownloadCallback(this));
    }

    private Call createCall() {
        if (HttpUrl.parse(this.url) == null) {
            return null;
        }
        if (this.cacheName.length() > 0) {
            this.tempFile = new File(this.cacheName + this.menu.filePath);
            this.targetFile = new File(this.cacheName);
            final File parent = this.tempFile.getParentFile();
            if (this.tempFile.isDirectory() || this.targetFile.isDirectory()
                    || (parent != null && !parent.isDirectory() && !parent.mkdirs())) {
                return null;
            }
            final long length = this.tempFile.length();
            if (length > 0) {
                // A non-empty temp file is resumed only when the cache holds TRUE for this host.
                // Otherwise the file is truncated and the download starts again from byte 0.
                if (Boolean.TRUE.equals(robFiMenu.resultCache.get(this.cacheKey))) {
                    this.resumeOffset = length;
                } else {
                    try {
                        new FileOutputStream(this.tempFile, false).close();
                    } catch (IOException e) {
                        AppLogger.logWarning(robFiMenu.logTag, e.getMessage());
                        return null;
                    }
                }
            }
        }
        final Request.Builder builder = new Request.Builder().url(this.url);
        // The condition i + 1 < length drops a trailing name that has no value. For example, four
        // or five options both give two headers.
        for (int i = 0; i + 1 < this.options.length; i += 2) {
            builder.addHeader(this.options[i], this.options[i + 1]);
        }
        if (this.resumeOffset > 0) {
            // For example, a 4096-byte temp file sends "Range: bytes=4096-", which asks only for
            // the rest.
            builder.addHeader("Range", "bytes=" + this.resumeOffset + "-");
        }
        return this.menu.httpClient.newCall(builder.build());
    }
}
