/*
 * Runs a failed request's error callback on the thread RequestTask.postOn picks, then has the task
 * clear its view's error entry.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx.ProgressView;

class CallbackRunner implements Runnable {

    final RequestTask request;
    final int code;
    final String message;

    CallbackRunner(RequestTask requestTask, int code, String message) {
        request = requestTask;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // A cancelled task reports CANCELLED with no message instead of its stored code and
        // message.
        if (request.info.getResponseParser() != null) {
            if (request.cancelled) {
                request.info.getResponseParser().onError(request.info, StatusCodes.CANCELLED, null);
            } else {
                request.info.getResponseParser().onError(request.info, code, message);
            }
        }

        // Read when run, so a view attached later through setResult is the one handled.
        ProgressView progressTarget = request.result;
        
        request.deliverResult(progressTarget);
    }
}
