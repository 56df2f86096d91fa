/*
 * Finishes a request on whatever thread runs it. If the request info has a response parser, the
 * parser gets either a StatusCodes.CANCELLED error or the value from the holder.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import bravaTia.deductionArgument.collectionDefa.support.widgets.loading.ValueHolder;

/**
 * Hands the parsed result of a request to its listener, then releases its view.
 */
class ResultDelivery implements Runnable {

    final RequestTask request;
    final ValueHolder holder;

    ResultDelivery(RequestTask request, ValueHolder holder) {
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (request.info.getResponseParser() != null) {
            if (request.cancelled) {
                request.info.getResponseParser().onError(request.info, StatusCodes.CANCELLED, null);
            } else {
                request.info.getResponseParser().onLoaded(request.info, holder.value);
            }
        }
        // Runs even when there is no parser and even after cancellation, so the view is handed
        // back in every case.
        request.deliverResult(request.result);
    }
}
