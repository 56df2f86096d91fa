/*
 * Single-method listener whose onReady takes no arguments, so implementers must hold any needed
 * state themselves.
 */
package app.ads.banner;

public interface ReadyCallback {
    void onReady();
}
