/*
 * Sends HTTP requests through one shared OkHttp client, either blocking (returning the body as a
 * string or stream) or queued with a callback. Each public method builds a Request with one of
 * three builders (no body, form body or JSON body). Each builder turns every urlParms entry into a
 * header and lets method() pick the verb. Blocking calls go through executeRequest and throw
 * IOException on a non-2xx status. Because every call uses the same client, cancelRequests can
 * find them in its dispatcher.
 */
package bravaTia.deductionArgument.collectionDefa.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import codec.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpHelper {

    private static final int TIMEOUT_SECONDS = 30;
    /**
     * Built once when the class loads; one client means one connection pool and one dispatcher,
     * which is what cancelRequests searches.
     */
    private static final OkHttpClient client = buildClient();

    private static OkHttpClient buildClient() {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        return b.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }


    public static String requestString(String url, Map<String,String> urlParms, String method) throws IOException {
        Request req = buildGetRequest(url, urlParms, method);
        Response response = executeRequest(req);
        // isSuccessful means a status from 200 to 299; anything else, such as 404, becomes an
        // IOException whose message ends with the response's text form.
        if (!response.isSuccessful()) throw new IOException(StringDecoder.decodeWithSeed((byte) -92, new byte[]{}, new byte[]{}) + response);
        return response.body().string();
    }

    public static Response executeRequest(Request req) throws IOException {
        // Blocks the calling thread until the response headers arrive or a timeout or network
        // error throws.
        return newCall(req).execute();
    }


    public static void enqueuePostForm(String url, Map<String,String> urlParms, Map<String,String> postParms, String method, Callback cb) {
        Request req = buildFormRequest(url, urlParms, postParms, method);
        enqueue(req, cb);
    }


    private static Call newCall(Request req) {
        return client.newCall(req);
    }

    private static Request buildFormRequest(String url, Map<String,String> urlParms, Map<String,String> postParms, String method) {

        Request.Builder b = new Request.Builder().url(url);
        // Entries of urlParms become request headers, not query parameters.
        if (urlParms != null) {
            for (Map.Entry<String, String> e : urlParms.entrySet()) {
                b.addHeader(e.getKey(), e.getValue());
            }
        }

        // A form body is built even when postParms is null, so the request always carries a body
        // (possibly empty) and a null method means POST.
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (postParms != null) {
            for (Map.Entry<String, String> e : postParms.entrySet()) {
                String val = e.getValue();
                // Null values are sent as empty strings, so the key still appears in the form.
                formBuilder.add(e.getKey(), (val!=null) ? val : "");
            }
        }
        RequestBody body = formBuilder.build();
        Request req = method(b, method, body).build();
        return req;
    }

    public static String postFormString(String url, Map<String,String> urlParms, Map<String,String> postParms, String method) throws IOException {
        Request req = buildFormRequest(url, urlParms, postParms, method);
        Response response = executeRequest(req);
        if (!response.isSuccessful()) throw new IOException(StringDecoder.decodeWithSeed((byte) -92, new byte[]{}, new byte[]{}) + response);
        return response.body().string();
    }

    public static InputStream requestStream(String url, Map<String,String> urlParms, String method) throws IOException {
        Request req = buildGetRequest(url, urlParms, method);
        Response response = executeRequest(req);
        if (!response.isSuccessful()) throw new IOException(StringDecoder.decodeWithSeed((byte) -92, new byte[]{}, new byte[]{}) + response);
        // The response stays open while the stream is read; the caller must close the stream to
        // release the connection.
        return response.body().byteStream();
    }

    public static void cancelRequests(String url) {

        if (url == null) {
            return;
        }

        List<Call> cs = client.dispatcher().runningCalls();
        if (cs != null) {
            for (Call c : cs) {
                // Matching is exact string equality with the URL as OkHttp renders it, so a form
                // OkHttp rewrites, such as a bare host without its trailing slash, matches
                // nothing.
                if (url.equals(c.request().url().toString())) {
                    c.cancel();
                }
            }
        }

        // Queued calls waiting for a free dispatcher slot are cancelled too; a cancelled enqueued
        // call reports failure through its callback.
        cs = client.dispatcher().queuedCalls();
        if (cs != null) {
            for (Call c : cs) {
                if (url.equals(c.request().url().toString())) {
                    c.cancel();
                }
            }
        }

    }

    private static Request buildJsonRequest(String url, Map<String,String> urlParms, String method, String json) {
        // The media type comes from a decoded string; the JSON text is encoded in that type's
        // charset, or UTF-8 if it names none.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -92)), json);
        Request.Builder b = method(new Request.Builder().url(url), method, body);
        if (urlParms != null) {
            for (Map.Entry<String, String> e : urlParms.entrySet()) {
                b.addHeader(e.getKey(), e.getValue());
            }
        }
        return b.build();
    }

    private static Request buildGetRequest(String url, Map<String, String> urlParms, String method) {
        // No body is passed, so an explicit method must be one OkHttp allows without a body: GET
        // works, while POST throws IllegalArgumentException.
        Request.Builder b = method(new Request.Builder().url(url), method, null);

        if (urlParms != null) {
            for (Map.Entry<String, String> e : urlParms.entrySet()) {
                b.addHeader(e.getKey(), e.getValue());
            }
        }

        return b.build();
    }

    // okhttp takes the method together with its body; no method means okhttp's own choice: GET, or POST with a body
    private static Request.Builder method(Request.Builder b, String method, RequestBody body) {
        if (method == null) {
            return body == null ? b : b.post(body);
        }
        // An explicit method is passed as given, and OkHttp checks it against the body, rejecting
        // for example a body on GET.
        return b.method(method, body);
    }

    public static void enqueueGet(String url, Map<String, String> urlParms, String method, Callback cb) {
        Request req = buildGetRequest(url, urlParms, method);
        enqueue(req, cb);
    }



    public static void enqueue(Request req, Callback cb) {
        // Returns at once; the callback runs later on an OkHttp dispatcher thread, with onResponse
        // for any status, errors included.
        newCall(req).enqueue(cb);
    }


    public static void enqueuePostJson(String url, Map<String, String> urlParms, String method, String json, Callback cb) {
        Request req = buildJsonRequest(url, urlParms, method, json);
        enqueue(req, cb);
    }


    public static String postJsonString(String url, Map<String, String> urlParms, String method, String json) throws IOException {
        Request req = buildJsonRequest(url, urlParms, method, json);
        Response rs = executeRequest(req);
        // Same status rule as requestString; with a null method the JSON body goes out as POST.
        if (!rs.isSuccessful()) throw new IOException(StringDecoder.decodeWithSeed((byte) -92, new byte[]{}, new byte[]{}) + rs);
        return rs.body().string();
    }


}
