/*
 * Static factories for an HTTP DownloadHandler, a StringResultParser loader and a fixed-size
 * thread pool built with NamedThreadFactory.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import bravaTia.deductionArgument.collectionDefa.fetch.request.download.DownloadHandler;
import bravaTia.deductionArgument.collectionDefa.fetch.request.download.HttpDownloadHandler;
import bravaTia.deductionArgument.collectionDefa.support.widgets.loading.Loader;

public class ThreadPools {


    private static NamedThreadFactory createRejectionHandler(int priority) {
        return new NamedThreadFactory(priority);
    }
    
    public static DownloadHandler createLoader() {
        return new HttpDownloadHandler();
    }

    
    /**
     * Core and maximum size are equal and the deque is unbounded, so extra tasks wait in FIFO
     * order instead of adding threads; priority only reaches NamedThreadFactory.
     */
    public static ExecutorService createThreadPool(int poolSize, int priority) {
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        NamedThreadFactory threadFactory = createRejectionHandler(priority);
        return new ThreadPoolExecutor(poolSize, poolSize, 30L, TimeUnit.MILLISECONDS, deque, threadFactory);
    }
    
    public static Loader createStringLoader() {
        return new StringResultParser();
    }

}
