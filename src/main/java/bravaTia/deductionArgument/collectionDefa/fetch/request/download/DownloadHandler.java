package bravaTia.deductionArgument.collectionDefa.fetch.request.download;

import java.io.IOException;

import bravaTia.deductionArgument.collectionDefa.fetch.request.RequestInfo;
import bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks.LongPairCallback;

/**
 * Does the IO of a request and returns the server's answer as text.
 */
public interface DownloadHandler {

    String download(RequestInfo info, LongPairCallback progress) throws IOException;

    void cancel(RequestInfo info);
}
