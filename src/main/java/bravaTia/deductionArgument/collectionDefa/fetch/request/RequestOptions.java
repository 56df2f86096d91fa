package bravaTia.deductionArgument.collectionDefa.fetch.request;

import bravaTia.deductionArgument.collectionDefa.support.widgets.image.ImageResolver;
import bravaTia.deductionArgument.collectionDefa.support.widgets.loading.Loader;

/**
 * Per-request overrides: a resolver for the request's path and a parser for its response.
 */
public class RequestOptions {

    private final ImageResolver settings;
    private final Loader loader;

    public RequestOptions(ImageResolver settings, Loader loader) {
        this.settings = settings;
        this.loader = loader;
    }

    public ImageResolver getSettings() {
        return settings;
    }

    public Loader getLoader() {
        return loader;
    }
}
