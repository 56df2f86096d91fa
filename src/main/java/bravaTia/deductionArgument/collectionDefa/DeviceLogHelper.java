/*
 * Static helpers that take a Context but do not use it. Both return an empty string, and logEvent
 * also writes one debug line.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.content.Context;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class DeviceLogHelper {

    /**
     * Decoded once when the class loads and reused by every logEvent call.
     */
    private static final String logTag =
            Decoder.decodeWithSeed((byte) 9, new byte[]{}, new byte[]{});

    public static String getPlaceholder(Context context) {

        return "";
    }

    public static String logEvent(Context context) {

        AppLogger.logDebug(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}));
        return "";
    }

}
