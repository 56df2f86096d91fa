package bravaTia.deductionArgument.collectionDefa;

/** Told when {@link facClass} has (re)loaded its configuration, with the number of values. */
public interface CallbackHandler {
    void onSettingsLoaded(int count);
}
