/*
 * Callback pair for a request: typed data on success, or an error code and message.
 */
package bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks;

import bravaTia.deductionArgument.collectionDefa.fetch.request.RequestInfo;

public interface ResultListener<T> {
    void onLoaded(RequestInfo req, T data);
    void onError(RequestInfo req, int code, String msg);
}
