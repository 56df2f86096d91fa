/*
 * Implements the DownloadHandler contract on top of HttpHelper. download builds an okhttp request
 * from the info's URL and headers and, when the info has a path, makes it a POST with a streaming
 * file body. It runs the request through HttpHelper and returns the body text, or throws
 * IOException on a non-2xx status. cancel goes to HttpHelper by URL rather than by call.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request.download;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import bravaTia.deductionArgument.collectionDefa.fetch.request.RequestInfo;
import bravaTia.deductionArgument.collectionDefa.http.HttpHelper;
import bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks.LongPairCallback;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Sends a request through okhttp: the file at the request's (resolved) path, if it has one, goes up as the body
 * with the request's type, and its progress is reported while it is written. Returns the response body as text.
 */
public class HttpDownloadHandler implements DownloadHandler {

    @Override
    public String download(RequestInfo info, LongPairCallback progress) throws IOException {
        Request.Builder builder = new Request.Builder().url(info.getUrl());
        if (info.getHeaders() != null) {
            for (Map.Entry<String, String> e : info.getHeaders().entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        String path = info.getRedirectOrPath();
        // With a null or empty path no body is set, and the builder keeps okhttp's default method,
        // GET.
        if (!TextUtils.isEmpty(path)) {
            // A null type becomes an empty string, and MediaType.parse gives null for that, so the
            // body then carries no Content-Type.
            builder.post(new FileBody(new File(path), MediaType.parse(info.getType() == null ? "" : info.getType()), progress));
        }
        Response response = HttpHelper.executeRequest(builder.build());
        try {
            // The exception message is the response's string form; the finally block still closes
            // the response.
            if (!response.isSuccessful()) {
                throw new IOException(response.toString());
            }
            // The body is read in full here, before the finally block closes the response.
            return response.body().string();
        } finally {
            response.close();
        }
    }

    @Override
    public void cancel(RequestInfo info) {
        HttpHelper.cancelRequests(info.getUrl());
    }

    private static final class FileBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final LongPairCallback progress;

        FileBody(File file, MediaType type, LongPairCallback progress) {
            this.file = file;
            this.type = type;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            // A known length lets okhttp send a Content-Length header instead of chunked encoding.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The total is read once, so every callback in the loop uses the same denominator: a
            // 20000-byte file reports 8192, 16384 and then 20000 of 20000.
            final long total = file.length();
            final byte[] buffer = new byte[8192];
            long written = 0;
            try (InputStream in = new FileInputStream(file)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, len);
                    written += len;
                    if (progress != null) {
                        progress.onRange(written, total);
                    }
                }
            }
        }
    }
}
