/*
 * A one-method callback by which a popup request reports whether it succeeded.
 */
package bravaTia.daSerialization.flagRandom;

public interface PopupCallback {
    public void fullInfinitePane(boolean success);
}
