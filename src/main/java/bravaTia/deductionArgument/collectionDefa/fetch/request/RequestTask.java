/*
 * Runs one request on a worker thread: resolves a redirect, downloads through the configured
 * DownloadHandler, parses with a Loader, and checks for cancellation after each stage. Outcomes
 * are posted as a ResultDelivery or CallbackRunner after the task leaves the Dispatcher's list,
 * via the task's Handler unless runSynchronously is set. Views from setResult and cancel calls can
 * come from other threads, hence the volatile fields.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx.ProgressView;
import bravaTia.deductionArgument.collectionDefa.fetch.request.download.DownloadHandler;
import bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks.LongPairCallback;
import bravaTia.deductionArgument.collectionDefa.support.widgets.image.ImageResolver;
import bravaTia.deductionArgument.collectionDefa.support.widgets.loading.Loader;
import bravaTia.deductionArgument.collectionDefa.support.widgets.loading.ValueHolder;

import codec.StringDecoder;

public class RequestTask implements Runnable {

    private static final String logTag = StringDecoder.decodeWithSeed((byte) -4, new byte[]{}, new byte[]{});

    RequestInfo info;
    
    volatile ProgressView result;
    
    volatile boolean cancelled;
    
    private Dispatcher manager;
    
    private RequestConfig config;
    
    private boolean runSynchronously = false;
    
    /**
     * Passed to the view's updateProgress when a view is attached; nothing in this class changes
     * it from 0.
     */
    int priority = 0;
    
    private LongPairCallback listener = new ProgressListener(this);
    
    private Handler handler;

    public RequestTask(Dispatcher dispatcher, RequestInfo requestInfo, ProgressView progressTarget, Handler handler) {
        this.manager = dispatcher;
        this.config = dispatcher.getConfig();
        info = requestInfo;
        this.result = progressTarget;
        this.handler = handler;
    }

    private void postError(int code, String message) {
        removeFromManager();
        postOn(new CallbackRunner(this, code, message), null);
    }

    /**
     * True when the message stored for the view differs from this task's URL, including when none
     * is stored.
     */
    final boolean isUrlChanged(ProgressView progressTarget) {
        String message = manager.getErrorMessage(progressTarget);
        return !info.getUrl().equals(message);
    }

    private void postResult(ValueHolder holder) {
        removeFromManager();
        postOn(new ResultDelivery(this, holder), null);
    }

    final boolean isResultCleared(ProgressView progressTarget) {
        return progressTarget.isCleared();
    }

    private void removeFromManager() {
        manager.removeRequest(this);
    }

    private boolean checkCancelled() {
        if (cancelled) {
            postError(StatusCodes.CANCELLED, null);
            return true;
        }
        return false;
    }

    final void reportProgress(long progress, long total, int errorCode) {
        // With no LongIntCallback and no view there is nothing to notify, so no runnable is
        // posted.
        if (info.getCache() == null && result == null) {
            return;
        }
        // Passes the task's own handler, so progress goes through it even when runSynchronously is
        // set, provided the handler is non-null.
        postOn(new ErrorDelivery(this, progress, total, errorCode), handler);
    }

    /**
     * An explicit handler wins; otherwise the runnable runs inline in synchronous mode or is
     * posted to the task's handler. Completion calls pass null, so they follow runSynchronously.
     */
    private void postOn(Runnable runnable, Handler handler) {
        if (handler != null) {
            handler.post(runnable);
        } else if (runSynchronously) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }

    /**
     * Drops the view's stored error when the view is cleared or its stored message equals this
     * URL; a null view is ignored.
     */
    final void deliverResult(ProgressView progressTarget) {
        if (progressTarget != null) {
            if (isResultCleared(progressTarget)) {
                manager.removeError(progressTarget);
            } else if (!isUrlChanged(progressTarget)) {
                manager.removeError(progressTarget);
            }
        }
    }

    
    public void setRunSynchronously(boolean runSynchronously) {
        this.runSynchronously = runSynchronously;
    }

    
    @Override
    public void run() {
        if (checkCancelled()) {
            return;
        }
        RequestOptions requestOptions = info.getConverter();
        if (requestOptions != null) {
            
            ImageResolver urlResolver = requestOptions.getSettings();
            if (urlResolver != null) {
                // Resolves from the original path, and the result replaces any earlier redirect.
                String resolved = urlResolver.resolve(info.getPath());
                info.setRedirectUrl(resolved);
            }
        }

        // do the IO
        DownloadHandler downloadHandler = config.getCache();
        String response;
        try {
            response = downloadHandler.download(info, listener);
            // Rechecked after the blocking download, so a task cancelled mid-transfer reports
            // CANCELLED instead of parsing.
            if (checkCancelled()) {
                return;
            }
        } catch (IOException e) {
            AppLogger.logWarning(logTag, e.getMessage());
            postError(StatusCodes.ERROR_IO, e.getMessage());
            return;
        } catch (Exception e) {
            postError(StatusCodes.ERROR_UNKNOWN, e.getMessage());
            return;
        }

        // parse the downloaded response
        try {
            Loader loader = null;
            if (requestOptions != null) {
                loader = requestOptions.getLoader();
            }
            if (loader == null) {
                // A per-request loader takes precedence; the config's strategy is the fallback.
                loader = config.getStrategy();
            }
            ValueHolder holder = loader.load(response);

            if (checkCancelled()) {
                return;
            }

            if (holder.isSuccess()) {
                postResult(holder);
            } else {
                postError(StatusCodes.ERROR_RESULT, holder.getErrorMessage());
            }

        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
            // Any exception from loading or from the result checks above becomes ERROR_PARSE.
            postError(StatusCodes.ERROR_PARSE, e.getMessage());
        }
    }

    
    public void setResult(ProgressView progressTarget) {
        result = progressTarget;
        if (progressTarget != null) {
            // On the main thread the view is updated directly; from other threads an ErrorReporter
            // is posted to the handler instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                progressTarget.updateProgress(priority);
            } else {
                handler.post(new ErrorReporter(this, progressTarget));
            }
        }
    }

    
    public void cancel() {
        // The flag is set before asking the download handler to cancel, so run sees it when the
        // download returns.
        cancelled = true;
        config.getCache().cancel(info);
    }

    
    public RequestInfo getInfo() {
        return info;
    }
}
