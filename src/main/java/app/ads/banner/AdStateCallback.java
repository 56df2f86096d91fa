/*
 * Callback contract with one method for the ready state and one for errors.
 */
package app.ads.banner;

public interface AdStateCallback {
    void onReady();
    void onError();
}
