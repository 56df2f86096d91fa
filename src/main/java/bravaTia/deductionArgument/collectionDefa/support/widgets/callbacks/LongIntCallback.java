/*
 * Receives a long range from..to together with an int index.
 */
package bravaTia.deductionArgument.collectionDefa.support.widgets.callbacks;

public interface LongIntCallback {
    void onRangeIndexed(long from, long to, int index);
}
