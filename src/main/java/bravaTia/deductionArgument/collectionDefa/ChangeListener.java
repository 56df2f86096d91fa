package bravaTia.deductionArgument.collectionDefa;

/** Told when a watched value has changed. */
public interface ChangeListener {
    void onChanged();
}
