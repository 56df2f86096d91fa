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
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerTest {

    @Test
    public void downloadBytesFetchesTheBodyOverOkHttp() throws Exception {
        final byte[] body = "payload-123".getBytes(StandardCharsets.UTF_8);
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        try {
            final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin";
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
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertArrayEquals(body, got.get());
        } finally {
            server.stop(0);
        }
    }
}
