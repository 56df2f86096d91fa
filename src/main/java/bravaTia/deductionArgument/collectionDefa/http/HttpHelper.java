package bravaTia.deductionArgument.collectionDefa.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import codec.StringDecoder;

import caldeLix.directoryProfile.http.ClientBuilder;
import caldeLix.directoryProfile.netclient.FormBodyBuilder;
import caldeLix.directoryProfile.netclient.MediaTypeParser;
import caldeLix.directoryProfile.netclient.Request2;
import caldeLix.directoryProfile.http.RequestBody2;
import caldeLix.directoryProfile.netclient.RequestBuilder;
import caldeLix.directoryProfile.http.Response2;
import caldeLix.directoryProfile.http.ResponseCallback;
import caldeLix.directoryProfile.http.Call2;
import caldeLix.directoryProfile.netclient.ClientOptionsBuilder;

public class HttpHelper {

    private static final int TIMEOUT_SECONDS = 30;
    private static final ClientBuilder client = buildClient();

    private static ClientBuilder buildClient() {
        ClientOptionsBuilder b = new ClientOptionsBuilder();
        return b.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }


    public static String requestString(String url, Map<String,String> urlParms, String method) throws IOException {
        Request2 req = buildGetRequest(url, urlParms, method);
        Response2 response = executeRequest(req);
        if (!response.isSuccessful()) throw new IOException(StringDecoder.decodeWithSeed((byte) -92, new byte[]{}, new byte[]{}) + response);
        return response.body().string();
    }

    public static Response2 executeRequest(Request2 req) throws IOException {
        return newCall(req).execute();
    }


    public static void enqueuePostForm(String url, Map<String,String> urlParms, Map<String,String> postParms, String method, ResponseCallback cb) {
        Request2 req = buildFormRequest(url, urlParms, postParms, method);
        enqueue(req, cb);
    }


    private static Call2 newCall(Request2 req) {
        return client.newCall(req);
    }

    private static Request2 buildFormRequest(String url, Map<String,String> urlParms, Map<String,String> postParms, String method) {

        RequestBuilder b = new RequestBuilder().url(url).method(method);
        if (urlParms != null) {
            for (Map.Entry<String, String> e : urlParms.entrySet()) {
                b.addHeader(e.getKey(), e.getValue());
            }
        }

        FormBodyBuilder formBuilder = new FormBodyBuilder();
        if (postParms != null) {
            for (Map.Entry<String, String> e : postParms.entrySet()) {
                String val = e.getValue();
                formBuilder.add(e.getKey(), (val!=null) ? val : "");
            }
        }
        RequestBody2 body = formBuilder.build();
        Request2 req = b.body(body).build();
        return req;
    }

    public static String postFormString(String url, Map<String,String> urlParms, Map<String,String> postParms, String method) throws IOException {
        Request2 req = buildFormRequest(url, urlParms, postParms, method);
        Response2 response = executeRequest(req);
        if (!response.isSuccessful()) throw new IOException(StringDecoder.decodeWithSeed((byte) -92, new byte[]{}, new byte[]{}) + response);
        return response.body().string();
    }

    public static InputStream requestStream(String url, Map<String,String> urlParms, String method) throws IOException {
        Request2 req = buildGetRequest(url, urlParms, method);
        Response2 response = executeRequest(req);
        if (!response.isSuccessful()) throw new IOException(StringDecoder.decodeWithSeed((byte) -92, new byte[]{}, new byte[]{}) + response);
        return response.body().byteStream();
    }

    public static void cancelRequests(String url) {

        if (url == null) {
            return;
        }

        List<Call2> cs = client.dispatcher().runningCalls();
        if (cs != null) {
            for (Call2 c : cs) {
                if (url.equals(c.request().url())) {
                    c.cancel();
                }
            }
        }

        cs = client.dispatcher().queuedCalls();
        if (cs != null) {
            for (Call2 c : cs) {
                if (url.equals(c.request().url())) {
                    c.cancel();
                }
            }
        }

    }

    private static Request2 buildJsonRequest(String url, Map<String,String> urlParms, String method, String json) {
        RequestBody2 body = RequestBody2.create(MediaTypeParser.parse(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -92)), method);
        RequestBuilder b = new RequestBuilder().body(body).url(url).method(json);
        if (urlParms != null) {
            for (Map.Entry<String, String> e : urlParms.entrySet()) {
                b.addHeader(e.getKey(), e.getValue());
            }
        }
        return b.build();
    }

    private static Request2 buildGetRequest(String url, Map<String, String> urlParms, String method) {
        RequestBuilder b = new RequestBuilder().url(url).method(method);

        if (urlParms != null) {
            for (Map.Entry<String, String> e : urlParms.entrySet()) {
                b.addHeader(e.getKey(), e.getValue());
            }
        }

        return b.build();
    }

    public static void enqueueGet(String url, Map<String, String> urlParms, String method, ResponseCallback cb) {
        Request2 req = buildGetRequest(url, urlParms, method);
        enqueue(req, cb);
    }



    public static void enqueue(Request2 req, ResponseCallback cb) {
        newCall(req).enqueue(cb);
    }


    public static void enqueuePostJson(String url, Map<String, String> urlParms, String method, String json, ResponseCallback cb) {
        Request2 req = buildJsonRequest(url, urlParms, method, json);
        enqueue(req, cb);
    }


    public static String postJsonString(String url, Map<String, String> urlParms, String method, String json) throws IOException {
        Request2 req = buildJsonRequest(url, urlParms, method, json);
        Response2 rs = executeRequest(req);
        if (!rs.isSuccessful()) throw new IOException(StringDecoder.decodeWithSeed((byte) -92, new byte[]{}, new byte[]{}) + rs);
        return rs.body().string();
    }


}
