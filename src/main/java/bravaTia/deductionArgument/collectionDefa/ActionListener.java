package bravaTia.deductionArgument.collectionDefa;

/**
 * Hook callback handed to facClass.setListener.
 */
public interface ActionListener {
    void onTriggered();
}
