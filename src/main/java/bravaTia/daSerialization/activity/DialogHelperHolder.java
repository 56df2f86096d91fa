/*
 * Holds the single DialogHelper, built when getInstance first touches this class.
 */
package bravaTia.daSerialization.activity;

class DialogHelperHolder {
    static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelperHolder() {
    }
}
