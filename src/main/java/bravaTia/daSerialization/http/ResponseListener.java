/*
 * Receives an HTTP request's outcome: the body text on success, or a code and message on error.
 */
package bravaTia.daSerialization.http;

public interface ResponseListener {
    void onSuccess(String response);

    void onError(int code, String message);
}
