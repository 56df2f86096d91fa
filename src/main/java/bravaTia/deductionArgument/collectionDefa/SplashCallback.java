package bravaTia.deductionArgument.collectionDefa;

/**
 * Tells the host Activity when the launch splash started and when it is gone.
 */
public interface SplashCallback {

    void onStart();

    void onFinished();
}
