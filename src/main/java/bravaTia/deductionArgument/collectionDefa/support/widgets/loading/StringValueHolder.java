/*
 * Holder that always reports success with a null error message, and keeps the loader passed to it.
 */
package bravaTia.deductionArgument.collectionDefa.support.widgets.loading;

class StringValueHolder extends ValueHolder<String> {

    final StringLoader loader;

    StringValueHolder(StringLoader loader, String value){
        super(value);
        this.loader = loader;
    }

    @Override
    public boolean isSuccess(){
        return true;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
