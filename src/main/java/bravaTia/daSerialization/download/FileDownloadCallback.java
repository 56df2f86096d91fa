package bravaTia.daSerialization.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {

    /** The inner download manager. */
    final DownloadManager manager;
    /** The base callback. */
    final DownloadCallback callback;
    /** The url of downloader. */
    final String url;
    /** The path of the directory to save the file in. */
    final String fileName;
    /**
     * Instantiates a new file download callback.
     */
    FileDownloadCallback(final DownloadManager manager, final DownloadCallback callback, final String fileName,
            final String url) {
        this.manager = manager;
        this.callback = callback;
        this.url = url;
        this.fileName = fileName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see okhttp3.Callback#onFailure(okhttp3.Call, java.io.IOException)
     */
    @Override
    public void onFailure(Call call, IOException e) {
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
        final String dir = this.manager.ensureDirectory(this.fileName);
        FileOutputStream os = null;
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            final long total = response.body().contentLength();
            long progress = 0;
            int length = -1;
            File file = new File(dir, this.manager.fileNameFromUrl(this.url));
            if (file.exists() && file.length() == total) {
                // The file on disk already has the full length, skip the download stream.
                this.callback.onSuccess(new byte[]{});
                return;
            }
            os = new FileOutputStream(file);
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
                progress += length;
                this.callback.onProgress((int) (progress * 1.0f / total * 100));
            }
            os.flush();
            this.callback.onSuccess(new byte[]{});
        } catch (Exception e) {
            this.callback.onError(e);
        } finally {
            this.manager.calls.remove(this.url);
            // Close the input stream.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignore) {
                    // Ignore it.
                }
            }
            // Close the output stream.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignore) {
                    // Ignore it.
                }
            }
        }
    }

}
