/*
 * Six public string constants, each built once at class initialisation by one of three Decoder
 * methods with seed 46.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import app.codec.Decoder;

public class StringKeys {
    /**
     * KEY_ONE, KEY_FOUR and KEY_FIVE use the same decodeWithTail call with identical arguments,
     * just as KEY_TWO and KEY_SIX share one decodeWithSeed call.
     */
    public static final String KEY_ONE =
            Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 46);
    public static final String KEY_TWO =
            Decoder.decodeWithSeed((byte) 46, new byte[]{}, new byte[]{});
    public static final String KEY_THREE =
            Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 46, new byte[]{});
    public static final String KEY_FOUR =
            Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 46);
    public static final String KEY_FIVE =
            Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 46);
    public static final String KEY_SIX =
            Decoder.decodeWithSeed((byte) 46, new byte[]{}, new byte[]{});

}
