/*
 * Offers init() as one static entry point that calls Bootstrap.getInstance and discards the
 * result.
 */
package bravaTia.deductionArgument.collectionDefa.analytics;

import app.codec.Decoder;

public class Initializer {

    private static final String TAG = Decoder.decodeWithSeed((byte) 79, new byte[]{}, new byte[]{});

    public static void init() {
        Bootstrap.getInstance();
    }
}
