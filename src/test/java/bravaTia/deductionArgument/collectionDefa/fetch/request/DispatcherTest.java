/*
 * Runs Dispatcher end to end against a local JDK HttpServer that echoes the request. The run
 * helper enqueues one RequestTask and waits for its result, which the ResultListener stores in
 * results as "ok <data>" or "error <code>". Meanwhile the progress callback stores byte counts.
 * The same Dispatcher serves a good upload and a failing one, so results fill in order.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks.ResultListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatcherTest {

    private HttpServer server;
    private String base;
    /**
     * Written from request callbacks and read by the test thread, so both lists are synchronized.
     */
    private final List<String> results = Collections.synchronizedList(new ArrayList<>());
    private final List<Long> progress = Collections.synchronizedList(new ArrayList<>());

    private final ResultListener<Object> listener = new ResultListener<Object>() {
        @Override
        public void onLoaded(RequestInfo req, Object data) {
            results.add("ok " + data);
        }

        @Override
        public void onError(RequestInfo req, int code, String msg) {
            results.add("error " + code);
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; base is built from the real port once the
        // server starts.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // echoes the method, content type and body; 500 under /fail
        server.createContext("/", exchange -> {
            final byte[] in = exchange.getRequestBody().readAllBytes();
            // For the upload below this yields "POST text/plain hello": method, Content-Type
            // header, then the body.
            final byte[] out = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type")
                    + " " + new String(in, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/fail") ? 500 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void run(Dispatcher dispatcher, String url, String path) throws Exception {
        // The progress lambda keeps only its first argument; "text/plain" is the content type the
        // server echoes back.
        final RequestInfo info = new RequestInfo(null, base + url, path, "p", "text/plain", listener,
                (from, to, index) -> progress.add(from), null);
        dispatcher.enqueue(new RequestTask(dispatcher, info, null, new Handler(Looper.getMainLooper())));
        // Taken before waiting, so each run call waits for exactly one new entry whatever came
        // before.
        final int expected = results.size() + 1;
        // Caps the wait at 30 seconds; on timeout run returns and the following assertion fails
        // instead of hanging.
        final long end = System.currentTimeMillis() + 30000;
        while (results.size() < expected && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // The task posts its callbacks through a main-looper Handler, which under Robolectric
            // only runs when the looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void uploadsTheFileAndDeliversTheParsedAnswer() throws Exception {
        final File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "up.txt");
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        final Dispatcher dispatcher = new Dispatcher(new RequestConfig(ThreadPools.createThreadPool(2, 5),
                ThreadPools.createLoader(), ThreadPools.createStringLoader()));

        run(dispatcher, "/up", file.getPath());
        assertEquals("ok POST text/plain hello", results.get(0));
        // 5 is the byte length of "hello", so a progress value of 5 shows the whole file was
        // counted.
        assertTrue(progress.contains(5L));

        run(dispatcher, "/fail", file.getPath());
        // The server answers 500 under /fail, and the dispatcher reports StatusCodes.ERROR_IO for
        // it rather than the HTTP status.
        assertEquals("error " + StatusCodes.ERROR_IO, results.get(1));
    }
}
