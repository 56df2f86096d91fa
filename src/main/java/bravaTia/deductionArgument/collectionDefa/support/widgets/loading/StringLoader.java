/*
 * Wraps the given string unchanged in a value holder that always reports success.
 */
package bravaTia.deductionArgument.collectionDefa.support.widgets.loading;

public class StringLoader extends Loader {
    @Override
    public ValueHolder<String> load(String param) throws Exception {
        return new StringValueHolder(this,param);
    }
}
