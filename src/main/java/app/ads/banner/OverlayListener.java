/*
 * Listener for the overlay lifecycle: shown, clicked and closed.
 */
package app.ads.banner;

public interface OverlayListener {

    void onShown();

    void onClicked();

    void onClosed();
}
