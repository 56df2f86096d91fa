package bravaTia.deductionArgument.collectionDefa.exportArrayDebugger;

/**
 * Second name of {@link LogListener}.
 */
public interface Listener extends LogListener {
}
