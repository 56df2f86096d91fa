/*
 * Receives a range given by its first and last long values.
 */
package bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks;

public interface LongPairCallback {
    void onRange(long first, long last);
}
