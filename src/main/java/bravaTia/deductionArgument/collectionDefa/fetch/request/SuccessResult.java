/*
 * ValueHolder whose isSuccess is always true and whose error message is null; it keeps the value
 * given to ValueHolder and the StringResultParser that built it.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import bravaTia.deductionArgument.collectionDefa.support.widgets.loading.ValueHolder;

class SuccessResult extends ValueHolder {
    
    final StringResultParser parser;

    SuccessResult(StringResultParser stringResultParser, Object value) {
        super(value);
        this.parser = stringResultParser;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
