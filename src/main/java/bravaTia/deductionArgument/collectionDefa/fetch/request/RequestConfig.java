package bravaTia.deductionArgument.collectionDefa.fetch.request;

import java.util.concurrent.Executor;

import bravaTia.deductionArgument.collectionDefa.fetch.request.download.DownloadHandler;
import bravaTia.deductionArgument.collectionDefa.support.widgets.loading.Loader;

/**
 * Configuration of a {@link Dispatcher}: where requests run, how they do their IO and how responses are parsed.
 */
public class RequestConfig {

    private final Executor executor;
    private final DownloadHandler cache;
    private final Loader strategy;

    public RequestConfig(Executor executor, DownloadHandler cache, Loader strategy) {
        this.executor = executor;
        this.cache = cache;
        this.strategy = strategy;
    }

    public Executor getExecutor() {
        return executor;
    }

    public DownloadHandler getCache() {
        return cache;
    }

    public Loader getStrategy() {
        return strategy;
    }
}
