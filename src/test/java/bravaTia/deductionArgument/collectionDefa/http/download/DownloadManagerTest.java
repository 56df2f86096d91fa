/*
 * Drives DownloadManager against a local HttpServer that answers "file <path>", returns 404 under
 * /missing, and blocks requests under /held until the held latch opens. It covers the blocking
 * download call, queued downloads whose listener callbacks must run on the main looper, and an
 * untagged duplicate enqueue that must not add a second entry to manager.tasks. setUp gives the
 * manager a fresh default config before each test.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import bravaTia.deductionArgument.collectionDefa.http.download.listener.DownloadListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerTest {

    private HttpServer server;
    private String base;
    private DownloadManager manager;
    /**
     * With a count of 1, every /held request waits until stopServer counts it down.
     */
    private final CountDownLatch held = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final boolean missing = exchange.getRequestURI().getPath().startsWith("/missing");
            // Holding the exchange open keeps the matching download unfinished, so it stays in
            // manager.tasks while the test inspects it.
            if (exchange.getRequestURI().getPath().startsWith("/held")) {
                try {
                    held.await();
                } catch (InterruptedException ignored) {
                }
            }
            final byte[] out = ("file " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(missing ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        final Application app = RuntimeEnvironment.getApplication();
        manager = DownloadManager.getInstance(app);
        manager.setConfig(new DownloadConfigBuilder(app).build());
    }

    @After
    public void stopServer() {
        // Releases any waiting /held handler before the server is stopped, so stop is not left
        // behind a blocked exchange.
        held.countDown();
        server.stop(0);
    }

    @Test
    public void synchronousDownloadWritesTheFile() throws Exception {
        final File file = manager.download("tag", base + "/one.bin");
        assertEquals("file /one.bin", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // A 404 makes the blocking download return null instead of a file.
        assertNull(manager.download("tag", base + "/missing.bin"));
    }

    @Test
    public void queuedDownloadsReportOnTheMainThread() throws Exception {
        final AtomicReference<File> done = new AtomicReference<>();
        final AtomicReference<Integer> failed = new AtomicReference<>();
        final DownloadListener listener = new DownloadListener() {
            @Override
            public void onDownloadError(DownloadTask task, int code, String error) {
                // This assertion runs inside the callback, so a call from a worker thread would
                // fail there.
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                failed.set(code);
            }

            @Override
            public void onDownloadComplete(DownloadTask task, File file) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                done.set(file);
            }
        };
        manager.enqueue(StorageType.TYPE_1, "q", base + "/two.bin", listener);
        // The two tasks share tag "q" but use different storage types and URLs, so both are
        // expected to run.
        manager.enqueue(StorageType.TYPE_2, "q", base + "/missing.bin", listener);
        final long end = System.currentTimeMillis() + 30000;
        // Spins for up to 30 seconds, idling the main looper so posted callbacks run, until both
        // the success and the failure have arrived.
        while ((done.get() == null || failed.get() == null) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(done.get());
        assertEquals("file /two.bin", new String(Files.readAllBytes(done.get().toPath()), StandardCharsets.UTF_8));
        // The 404 under /missing is reported as ErrorCode.ERROR_RESPONSE.
        assertEquals(Integer.valueOf(ErrorCode.ERROR_RESPONSE), failed.get());
    }

    @Test
    public void aQueuedDownloadWithoutATagIsNotQueuedTwice() {
        // Both calls use a null tag and the same /held URL; the first task cannot finish while the
        // latch is closed, so it is still present when the second arrives.
        manager.enqueue(StorageType.TYPE_1, null, base + "/held.bin", null);
        manager.enqueue(StorageType.TYPE_1, null, base + "/held.bin", null);
        // One entry shows the second enqueue was dropped as a duplicate.
        assertEquals(1, manager.tasks.size());
    }
}
