/*
 * Loader that wraps the response text unchanged in a SuccessResult, so parsing with it never
 * reports a failure.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import bravaTia.deductionArgument.collectionDefa.support.widgets.loading.Loader;
import bravaTia.deductionArgument.collectionDefa.support.widgets.loading.ValueHolder;

public class StringResultParser extends Loader {
    
    @Override
    public ValueHolder<String> load(String response) throws Exception {
        return new SuccessResult(this, response);
    }

}
