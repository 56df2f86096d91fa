/*
 * Builds Google credentials from a JSON string, scopes them to one decoded scope, refreshes them
 * and hands the token value to a TokenCallback on whatever thread runs this task. An IOException
 * is logged and its message goes to onError. Other exceptions propagate, and then no callback is
 * called.
 */
package bravaTia.daSerialization.holpc;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class TokenFetchTask implements Runnable {

    final BillingManager manager;
    final String credentialsJson;
    final TokenCallback callback;

    TokenFetchTask(BillingManager owner, String cJson, TokenCallback callback) {
        this.manager = owner;
        this.credentialsJson = cJson;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // getBytes() uses the platform default charset to turn the JSON into a stream.
            OAuth2Credentials googleCredentials =
                    GoogleCredentials
                            .fromStream(new ByteArrayInputStream(credentialsJson.getBytes()))
                            .createScoped(StringDecoder.decodeWithSeed((byte) -87, new byte[]{}, new byte[]{}));
            googleCredentials.refreshIfExpired();
            // refreshAccessToken requests a new token on every call, even if refreshIfExpired just
            // refreshed.
            AccessToken accessToken = googleCredentials.refreshAccessToken();
            callback.onSuccess(accessToken.getTokenValue());
        } catch (IOException e) {
            AppLogger.logWarning(StringDecoder.decodeWithSeed((byte) -87, new byte[]{}, new byte[]{}), e.getMessage());
            // getMessage() can be null, so onError may receive null.
            callback.onError(e.getMessage());
        }
    }
}
