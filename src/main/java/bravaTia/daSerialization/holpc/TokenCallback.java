/*
 * Receives the outcome of an access token request: the token, or an error message.
 */
package bravaTia.daSerialization.holpc;

public interface TokenCallback {
    void onSuccess(String accessToken);
    void onError(String error);
}
