/*
 * Holds one shared DialogHelper, created when this holder class is first initialized.
 */
package bravaTia.daSerialization.parallelInstancePro;

class DialogHelperHolder {
    static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelperHolder() {
    }
}
