package bravaTia.deductionArgument.collectionDefa;

/** Told of each configuration value that {@link facClass} loads. */
public interface StringListener {
    void onStringChanged(String value);
}
