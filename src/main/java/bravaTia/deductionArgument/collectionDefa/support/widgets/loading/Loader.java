package bravaTia.deductionArgument.collectionDefa.support.widgets.loading;

public abstract class Loader {

    /**
     * Load the resource identified by the given string
     */
    public abstract ValueHolder load(String url) throws Exception;
}
