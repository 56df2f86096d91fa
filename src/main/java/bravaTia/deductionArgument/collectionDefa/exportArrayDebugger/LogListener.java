package bravaTia.deductionArgument.collectionDefa.exportArrayDebugger;

/**
 * Listener of loEqual: told the loaded config text.
 */
public interface LogListener {
    void onEvent(String value);
}
