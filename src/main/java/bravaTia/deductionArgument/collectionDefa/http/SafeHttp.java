/*
 * Wraps the blocking HttpHelper calls so that an IOException, including one raised for a non-2xx
 * status, is logged as a warning and becomes a null return. The short overloads pass null headers
 * and a null method, so plain requests go out as GET and form or JSON posts as POST. Only
 * IOException is caught; an IllegalArgumentException from a malformed URL still reaches the
 * caller. The enqueue methods add no handling, since their failures arrive through the callback.
 */
package bravaTia.deductionArgument.collectionDefa.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

import okhttp3.Callback;

public class SafeHttp {
    private static final String LOG_TAG = StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -111, new byte[]{});

    public static String requestStringSafe(String url, Map<String,String> urlParms, String method) {
        try {
            return HttpHelper.requestString(url, urlParms, method);
        } catch (IOException ex) {
            // Callers must check for null; the logged message is the exception's, which for a bad
            // status ends with the response text.
            AppLogger.logWarning(LOG_TAG, ex.getMessage());
            return null;
        }
    }

    public static String requestStringSafe(String url) {
        return requestStringSafe(url, null, null);
    }

    public static void cancelRequests(String url) {
        HttpHelper.cancelRequests(url);
    }

    public static InputStream openStreamSafe(String url, Map<String, String> urlParms, String method) {
        try {
            // A non-null stream keeps the response open until the caller closes it.
            return HttpHelper.requestStream(url, urlParms, method);
        } catch (IOException ex) {
            AppLogger.logWarning(LOG_TAG, ex.getMessage());
            return null;
        }
    }

    public static InputStream openStreamSafe(String url) {
        return openStreamSafe(url, null, null);
    }


    public static String postJsonStringSafe(String url, Map<String, String> urlParms, String method, String json) {
        try {
            return HttpHelper.postJsonString(url, urlParms, method, json);
        } catch (IOException ex) {
            AppLogger.logWarning(LOG_TAG, ex.getMessage());
            return null;
        }
    }

    public static String postJsonStringSafe(String url, String json) {
        return postJsonStringSafe(url, null, null, json);
    }

    public static void enqueuePostForm(String url, Map<String, String> postParms, Callback cb) {
        // The form goes out as POST with no extra headers, and failures reach the callback rather
        // than the log.
        HttpHelper.enqueuePostForm(url, null, postParms, null, cb);
    }


    public static void enqueueGet(String url, Callback cb) {
        HttpHelper.enqueueGet(url, null, null, cb);
    }

    public static void enqueuePostJson(String url, String json, Callback cb) {
        HttpHelper.enqueuePostJson(url, null, null, json, cb);
    }

    public static String postFormStringSafe(String url, Map<String,String> urlParms, Map<String,String> postParms, String method) {
        try {
            return HttpHelper.postFormString(url, urlParms, postParms, method);
        } catch (IOException ex) {
            AppLogger.logWarning(LOG_TAG, ex.getMessage());
            return null;
        }
    }

    public static String postFormStringSafe(String url, Map<String, String> postParms) {
        return postFormStringSafe(url, null, postParms, null);
    }


}
