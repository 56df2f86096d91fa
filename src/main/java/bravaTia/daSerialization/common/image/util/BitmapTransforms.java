package bravaTia.daSerialization.common.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Sampling, scaling and rotation of bitmaps.
 */
public final class BitmapTransforms {

    private BitmapTransforms() {
    }

    // Turns bounds-only options into decode options with the largest power-of-two sample size
    // that keeps the image at least w x h.
    public static BitmapFactory.Options applyInSampleSize(BitmapFactory.Options options, int w, int h) {
        int sample = 1;
        while (options.outWidth / (sample * 2) >= w && options.outHeight / (sample * 2) >= h) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return options;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
        if (bitmap == null || w == 0 || h == 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** Rotates the bitmap by {@code degrees}. */
    public static Bitmap applyTransform(int degrees, Bitmap bitmap) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        final Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
