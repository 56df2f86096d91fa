package bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks;

import bravaTia.deductionArgument.collectionDefa.support.widgets.Request2;

public interface ResultListener<T> {
    void onLoaded(Request2 req, T data);
    void onError(Request2 req, int code, String msg);
}
