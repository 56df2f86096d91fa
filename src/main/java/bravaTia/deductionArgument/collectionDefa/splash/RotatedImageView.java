/*
 * Layout that stacks a ZoomImageView under a BorderFrameView, both filling the parent, and loads
 * an image file into the zoom view turned upright according to its EXIF orientation. The zoom
 * view's horizontal padding and the frame width share one value, 20 dp converted to pixels at
 * construction. getBitmap hands back the zoom view's cropped bitmap. Any failure while loading is
 * logged, and the image already shown stays in place.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.io.FileInputStream;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class RotatedImageView extends RelativeLayout {
    /**
     * Tag used when logging every exception caught in this view.
     */
    private String errorTag = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x52);
    private int padding = 20;
    private ZoomImageView imageView;
    private BorderFrameView overlayView;

    public RotatedImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        imageView = new ZoomImageView(context);
        overlayView = new BorderFrameView(context);
        LayoutParams fillParentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Added first, so it is drawn beneath the frame overlay.
        addView(imageView, fillParentParams);
        addView(overlayView, fillParentParams);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 20 becomes 20 times the display density in
        // pixels, for example 60 at density 3.
        this.padding = (int) TypedValue.applyDimension(1, (float) padding, getResources().getDisplayMetrics());
        imageView.setHorizontalPadding(padding);
        overlayView.setFrameWidth(padding);
    }

    /**
     * Returns a bitmap rotated by the given degrees with filtering enabled; null input gives null.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, float f) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns 0 for an empty path, a read error or any orientation other than 3, 6 or 8, mirrored
     * values included; 1 is the default when the tag is absent.
     */
    private static int readExifRotation(String imagePath) {
        int rotationDegrees = 0;
        if (TextUtils.isEmpty(imagePath)) {
            return 0;
        }
        try {
            // Map EXIF orientation values to rotation degrees
            switch (new ExifInterface(imagePath).getAttributeInt(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x52), 1)) {
                case 3:
                    rotationDegrees = 180;
                    break;
                case 6:
                    rotationDegrees = 90;
                    break;
                case 8:
                    rotationDegrees = 270;
                    break;
            }
            return rotationDegrees;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Cropping is left entirely to the zoom view.
     */
    public Bitmap getBitmap() {
        return imageView.getCroppedBitmap();
    }

    public void loadImage(String imagePath, boolean colorMode) {
        Bitmap decodedBitmap = null;
        try {
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) 0x52, new byte[]{}, new byte[]{}), Decoder.decodeWithSeed((byte) 0x52, new byte[]{}, new byte[]{}) + imagePath);
            // Read before decoding so the decoded pixels can be turned by the same angle.
            int exifRotation = readExifRotation(imagePath);
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) 0x52, new byte[]{}, new byte[]{}), Decoder.decodeWithSeed((byte) 0x52, new byte[]{}, new byte[]{}) + exifRotation);
            FileInputStream fileInputStream = new FileInputStream(imagePath);
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) 0x52, new byte[]{}, new byte[]{}), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x52));
            // A null decode result leaves decodedBitmap null, so nothing is displayed.
            Bitmap rawBitmap = BitmapFactory.decodeFileDescriptor(fileInputStream.getFD());
            if (rawBitmap != null) {
                if (exifRotation != 0) {
                    decodedBitmap = rotateBitmap(rawBitmap, (float) exifRotation);
                } else {
                    decodedBitmap = rotateBitmap(rawBitmap, 0.0f);
                }
            }
        } catch (Exception e) {
            // After a logged failure control falls through with decodedBitmap still null; only a
            // failure while logging returns early.
            try {
                AppLogger.logWarning(errorTag, e.getMessage());
            } catch (Exception e2) {
                AppLogger.logWarning(errorTag, e2.getMessage());
                return;
            }
        }
        try {
            // Only a successfully decoded bitmap replaces the displayed image.
            if (decodedBitmap != null) {
                imageView.setImageBitmap(decodedBitmap);
            }
        } catch (Exception e3) {
            AppLogger.logWarning(errorTag, e3.getMessage());
        }
    }

    public void setFramePadding(int i) {
        padding = i;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
