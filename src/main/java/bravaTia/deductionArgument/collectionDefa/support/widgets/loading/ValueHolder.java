package bravaTia.deductionArgument.collectionDefa.support.widgets.loading;

/**
 * This class wraps the value returned by {@link Loader#load(String)} together with optional error information.
 */
public abstract class ValueHolder<T> {
    public T value;

    public ValueHolder(T value){

        this.value = value;
    }

    /**
     * @return true if the held value is valid
     */
    public abstract boolean isSuccess();

    /**
     * Return an error message if {@link #isSuccess()} is false
     */
    public abstract String getErrorMessage();
}
