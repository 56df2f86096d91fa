/*
 * Decodes bitmaps from files, byte arrays, streams and raw resources, optionally downsampled
 * toward a target width and height. Each scaled path makes two passes: a bounds-only decode with
 * inJustDecodeBounds fills the original size into the options, then
 * BitmapTransforms.applyInSampleSize turns those options into the ones used for the real decode. A
 * zero width or height skips the first pass and decodes at full size. decodeStreamScaled buffers
 * its stream and hands off to decodeByteArrayScaled, and decodeResource opens a raw resource and
 * hands off to decodeStreamScaledRect.
 */
package bravaTia.daSerialization.common.image.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.FileUtils;

public class BitmapLoader {
    /**
     * Tag used only for the warning logged when closing the thumbnail stream fails.
     */
    private static final String TAG = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 59, new byte[]{});


    /**
     * BitmapFactory returns null when the file can't be decoded, and this method passes that null
     * through.
     */
    public static Bitmap decodeFileScaled(String path, int w, int h) {
        Bitmap b;
        if ((0 != w) && (0 != h)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // No pixels are allocated here and the return value is dropped; only the size written
            // into options matters for the next call.
            BitmapFactory.decodeFile(path, options);
            b = BitmapFactory.decodeFile(path, BitmapTransforms.applyInSampleSize(options, w, h));
        } else {
            b = BitmapFactory.decodeFile(path);
        }
        return b;
    }

    public static Bitmap decodeThumbnail(byte[] thumbnail) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A sample size of 8 shrinks each side to an eighth, so a 640x480 thumbnail decodes to
        // 80x60.
        opts.inSampleSize = 8;
        InputStream in = new ByteArrayInputStream(thumbnail);
        SoftReference<Bitmap> ref = new SoftReference<>(BitmapFactory.decodeStream(in, null, opts));
        // The bitmap is taken out of the soft reference at once, so the local variable keeps it
        // reachable until it is returned.
        Bitmap b = ref.get();
        try {
            in.close();
        } catch (IOException e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        return b;
    }

    public static Bitmap decodeStreamScaled(InputStream in, int w, int h) {
        Bitmap b;
        if ((0 != w) && (0 != h)) {
            // The whole stream is read into memory because the two-pass decode needs to read the
            // data twice.
            byte[] bytearray = FileUtils.readBytes(in);
            b = BitmapLoader.decodeByteArrayScaled(bytearray, 0, bytearray.length, w, h);
        } else {
            b = BitmapFactory.decodeStream(in);
        }
        return b;
    }

    public static Bitmap decodeByteArrayScaled(byte[] in, int start, int end, int w, int h) {
        Bitmap b;
        if ((0 != w) && (0 != h)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The third argument is a length counted from start; decodeStreamScaled passes 0 and
            // the full array length, so the whole array is decoded.
            BitmapFactory.decodeByteArray(in, start, end, options);
            b = BitmapFactory.decodeByteArray(in, start, end, BitmapTransforms.applyInSampleSize(options, w, h));
        } else {
            b = BitmapFactory.decodeByteArray(in, start, end);
        }
        return b;
    }

    public static Bitmap decodeResource(Resources res, int resId, int w, int h) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // Delegates with a null rect, so no padding is reported back.
        return BitmapLoader.decodeStreamScaledRect(res.openRawResource(resId), null, w, h);

    }

    public static Bitmap decodeStreamScaledRect(InputStream in, Rect rect, int w, int h) {
        Bitmap b;
        if ((0 != w) && (0 != h)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Buffering into a ByteArrayInputStream lets reset() rewind to position 0 so the
            // second pass sees the same bytes as the bounds pass.
            ByteArrayInputStream buffered = new ByteArrayInputStream(FileUtils.readBytes(in));
            BitmapFactory.decodeStream(buffered, rect, options);
            buffered.reset();
            b = BitmapFactory.decodeStream(buffered, rect, BitmapTransforms.applyInSampleSize(options, w, h));
        } else {
            // Without a target size the original stream is decoded once, unbuffered, and the rect
            // is not used.
            b = BitmapFactory.decodeStream(in);
        }
        return b;
    }
}
