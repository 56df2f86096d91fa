/*
 * Tests SafeHttp and HttpHelper against a local HttpServer that answers "<method>:<body>" and
 * returns 404 under /missing. The GET, the JSON POST and the PUT through postJsonString must come
 * back with the echoed method and body. A 404 makes requestStringSafe return null rather than
 * throw.
 */
package bravaTia.deductionArgument.collectionDefa.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeHttpTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port; base is taken from the bound address after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // answers "<method>:<request body>", or 404 under /missing
        server.createContext("/", exchange -> {
            final byte[] in = exchange.getRequestBody().readAllBytes();
            final byte[] out = (exchange.getRequestMethod() + ":" + new String(in, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/missing") ? 404 : 200, out.length);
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

    @Test
    public void getAndJsonPostGoThroughOkhttp() throws Exception {
        // A GET has no body, so the echo ends at the colon.
        assertEquals("GET:", SafeHttp.requestStringSafe(base + "/a"));
        assertEquals("POST:{\"k\":1}", SafeHttp.postJsonStringSafe(base + "/a", "{\"k\":1}"));
        // The fourth argument chooses the method, so this goes out as PUT; null is passed for the
        // second argument.
        assertEquals("PUT:{\"k\":2}", HttpHelper.postJsonString(base + "/a", null, "PUT", "{\"k\":2}"));
    }

    @Test
    public void failedResponseGivesNull() {
        // The 404 from /missing comes back as null instead of an exception or the body text.
        assertNull(SafeHttp.requestStringSafe(base + "/missing"));
    }
}
