/*
 * Declares a single action that implementers perform through execute.
 */
package bravaTia.deductionArgument.collectionDefa.flashDele;

public interface Task {
    void execute();
}
