/*
 * logImage only writes a fixed debug line under TAG and never touches its url or image view.
 * getVibrationLimit and getMaxCount both return 0 for any input.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.widget.ImageView;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class ImageViewHelper {
    private static final String TAG = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -50, new byte[]{});

    public static void logImage(String url, ImageView imageView) {
        AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -50));
    }

    public static int getVibrationLimit(Activity activity) {
        return 0;
    }

    public static int getMaxCount() {
        return 0;
    }
}
