/*
 * Holds the parameters of one request: headers, URL, path, prefix, type, the response parser, a
 * LongIntCallback and options. All are set at construction except redirectUrl, which
 * RequestTask.run fills from the options' resolver before downloading.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import java.util.Map;

import codec.StringDecoder;

import bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks.ResultListener;
import bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks.LongIntCallback;

public class RequestInfo {
    
    private ResultListener responseParser;
    private Map<String, String> headers;
    private String url;
    private String path;
    private String prefix;
    private String type;
    private String redirectUrl;
    private RequestOptions converter;
    /**
     * Checked by RequestTask.reportProgress: with neither this nor a view, no progress is posted.
     */
    private LongIntCallback cache;

    
    public RequestInfo(Map<String, String> headers, String url, String path, String prefix, String type, ResultListener responseParser, LongIntCallback cache, RequestOptions converter) {
        this.headers = headers;
        this.url = url;
        this.path = path;
        this.prefix = prefix;
        this.type = type;
        this.responseParser = responseParser;
        this.cache = cache;
        this.converter = converter;
    }

    public ResultListener getResponseParser() {
        return responseParser;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A null or blank redirect falls back to the path; for example redirectUrl "  " trims to ""
     * and the path is returned.
     */
    public String getRedirectOrPath() {
        if (redirectUrl == null || redirectUrl.trim().equals("")) {
            return path;
        }
        return redirectUrl;
    }

    public RequestOptions getConverter() {
        return converter;
    }

    /**
     * Set from the resolver in RequestTask.run, possibly to null, which getRedirectOrPath treats
     * as no redirect.
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public LongIntCallback getCache() {
        return cache;

    }

    @Override
    public String toString() {
        // Joins the StringDecoder results with every field except redirectUrl, putting an
        // apostrophe after url, path, prefix and type and closing with a brace.
        return StringDecoder.decodeWithSeed((byte) -62, new byte[]{}, new byte[]{}) + responseParser + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -62, new byte[]{}) + headers
                + StringDecoder.decodeWithSeed((byte) -62, new byte[]{}, new byte[]{}) + url + '\'' + StringDecoder.decodeWithSeed((byte) -62, new byte[]{}, new byte[]{}) + path + '\'' + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -62, new byte[]{}) + prefix + '\'' + StringDecoder.decodeWithSeed((byte) -62, new byte[]{}, new byte[]{}) + type + '\'' + StringDecoder.decodeWithSeed((byte) -62, new byte[]{}, new byte[]{}) + cache + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -62, new byte[]{}) + converter + '}';
    }
}
