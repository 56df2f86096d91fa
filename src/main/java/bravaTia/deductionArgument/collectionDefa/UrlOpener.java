/*
 * Opens a URL by starting an activity intent from directoryRadi.getActivity(). Empty input is
 * dropped after logging. A URL that starts with neither of two decoded prefixes gets the first
 * prefix added in front. An intent with a decoded action and the parsed URL as its data is then
 * started, and any exception is logged as a warning instead of being thrown.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class UrlOpener {

    private static String tag = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -32);

    public static void openUrl(String url) {

        AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -32), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -32, new byte[]{}) + url);

        // TextUtils.isEmpty treats null and an empty string the same way, so neither one reaches
        // startsWith.
        if (true == TextUtils.isEmpty(url)) {
            return;
        }
        // Prepend the default prefix when the url starts with neither accepted one
        if(!url.startsWith(Decoder.decodeWithSeed((byte) -32, new byte[]{}, new byte[]{}))
                && !url.startsWith(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -32))) {

            // Example: if the first prefix is P, input x becomes Px, while input that already
            // starts with either prefix is left unchanged.
            url = Decoder.decodeWithSeed((byte) -32, new byte[]{}, new byte[]{}) + url;
        }

        Context context = directoryRadi.getActivity();

        // Failures such as no activity able to handle the intent, or a null activity, are caught
        // here, so the caller never sees them.
        try {
            AppLogger.logVerbose(UrlOpener.class.getName(), Decoder.decodeWithSeed((byte) -32, new byte[]{}, new byte[]{})+url);
            Intent intent = new Intent(Decoder.decodeWithSeed((byte) -32, new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch(Exception e) {

            AppLogger.logWarning(tag, e.getMessage());
            AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -32), e.getMessage());
        }
    }
}
