/*
 * Wraps a context and an endpoint string supplied by callers such as quDir, which build a new
 * instance for each call. The send methods have empty bodies, isEnabled always returns true and
 * the static isBlocked always returns false.
 */
package bravaTia.deductionArgument.collectionDefa.preprocessorAsso;

import android.content.Context;

import codec.StringDecoder;

public class EventReporter {
    private static final String TAG = StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 64,
            new byte[]{});

    private Context context;
    private String endpoint;

    public EventReporter(Context context, String endpoint) {
        this.context = context;
        this.endpoint = endpoint;
    }

    public void sendLaunch() {
    }

    public void sendSession() {
    }

    public void sendEvent(String eventData) {
    }

    public void sendOnline() {
    }

    public boolean isEnabled() {
        return true;
    }

    public static boolean isBlocked(Context context) {
        return false;
    }
}
