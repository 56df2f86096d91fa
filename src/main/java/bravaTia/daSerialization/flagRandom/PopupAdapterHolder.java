/*
 * Holds the single PopupAdapter used by PopupAdapter.getInstance, created when this class is
 * initialized.
 */
package bravaTia.daSerialization.flagRandom;

class PopupAdapterHolder {
    static PopupAdapter INSTANCE = new PopupAdapter();

    private PopupAdapterHolder() {
    }
}
