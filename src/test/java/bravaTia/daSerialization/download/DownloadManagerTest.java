/*
 * Runs DownloadManager against a JDK HttpServer on a free loopback port and waits on latches,
 * since the callbacks arrive off the test thread. The first test expects the served bytes back
 * through onSuccess. The second expects onError for a 404 and for a port nothing listens on. It
 * also expects onError again when the same unreachable url is requested once more after the first
 * attempt has left the manager's calls map.
 */
package bravaTia.daSerialization.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerTest {

    @Test
    public void downloadBytesFetchesTheBodyOverOkHttp() throws Exception {
        final byte[] body = "payload-123".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back with getAddress().getPort().
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            // The body length is declared up front, so the response is sent with a fixed content
            // length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        try {
            final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin";
            // onError also counts down, so a failure ends the wait at once and shows up as a null
            // array at the final assert instead of a ten-second stall.
            final CountDownLatch done = new CountDownLatch(1);
            final AtomicReference<byte[]> got = new AtomicReference<>();
            DownloadManager.getInstance().downloadBytes(url, null, new DownloadCallback() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onError(Throwable t) {
                    done.countDown();
                }

                @Override
                public void onSuccess(byte[] data) {
                    got.set(data);
                    done.countDown();
                }
            });
            // await returns false on timeout, which fails the test if neither callback runs within
            // ten seconds.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertArrayEquals(body, got.get());
        } finally {
            // stop(0) closes the server without waiting for exchanges still in progress.
            server.stop(0);
        }
    }

    // An error status is an error, and a url whose download failed can be requested again
    @Test
    public void refusedAndFailedDownloadsReportErrorsAndCanBeRequestedAgain() throws Exception {
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/missing", exchange -> {
            // Length 9 matches the nine bytes of "not found".
            exchange.sendResponseHeaders(404, 9);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write("not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        final int closedPort;
        // A socket bound to port 0 and closed at once yields a port that is now unbound, so a
        // connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            // Three errors are expected: the 404, the first unreachable download and its repeat.
            final CountDownLatch errors = new CountDownLatch(3);
            final DownloadCallback callback = new DownloadCallback() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onError(Throwable t) {
                    errors.countDown();
                }

                @Override
                public void onSuccess(byte[] data) {
                }
            };
            DownloadManager.getInstance().downloadBytes(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/missing", null, callback);
            final String unreachable = "http://127.0.0.1:" + closedPort + "/file.bin";
            final String dir = Files.createTempDirectory("dl").toString();
            DownloadManager.getInstance().downloadToFile(unreachable, dir, callback);
            // Polls up to 200 × 20 ms (about 4 s) until the failed url leaves calls, so the repeat
            // is issued only after the first attempt is gone from the map.
            for (int i = 0; i < 200 && DownloadManager.getInstance().calls.containsKey(unreachable); i++) {
                Thread.sleep(20);
            }
            DownloadManager.getInstance().downloadToFile(unreachable, dir, callback);
            // If the repeat were not reported as an error, only two counts would arrive and the
            // await would time out.
            assertTrue(errors.await(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }
}
