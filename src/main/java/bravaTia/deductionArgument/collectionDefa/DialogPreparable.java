/*
 * Declares a single no-argument prepare callback for implementers to supply.
 */
package bravaTia.deductionArgument.collectionDefa;

public interface DialogPreparable {
    void prepare();
}
