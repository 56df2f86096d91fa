/*
 * A custom view that shows a window of view size cut from a larger source bitmap. setSourceBitmap
 * stores the source, makes a full copy to show and invalidates the view. Each pan call checks the
 * shifted window against the bitmap's edges, crops a new visibleBitmap with Bitmap.createBitmap
 * and invalidates again, so onDraw paints that crop at the top-left corner. The crop origin is the
 * stored offset plus the requested shift, not a running total of earlier shifts.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class PannableBitmapView extends View {
    /**
     * Origin of the crop window inside sourceBitmap, per axis; each pan adds its shift to these
     * values.
     */
    private int offsetY = 0;
    private int offsetX = 0;

    private Bitmap sourceBitmap;
    private Bitmap visibleBitmap;
    private Paint paint;

    public PannableBitmapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
    }

    public PannableBitmapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PannableBitmapView(Context context) {
        this(context, null);
    }

    public void pan(float dy, double dx) {
        // Before layout the view has no size, and without a source there is nothing to crop, so
        // the call does nothing.
        if (getHeight() <= 0 || getWidth() <= 0 || sourceBitmap == null) {
            return;
        }

        // Logs the vertical offset, shift, bitmap height and view height, and the next line logs
        // the same for the horizontal axis, before any bounds check.
        AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)-36, new byte[]{}), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)-36, new byte[]{}) + offsetY + Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)-36) + dy + Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)-36) + sourceBitmap.getHeight() + Decoder.decodeWithSeedFirst((byte)-36, new byte[]{}, new byte[]{}) + getHeight());
        AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)-36, new byte[]{}), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)-36, new byte[]{}) + offsetX + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)-36, new byte[]{}) + dx + Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)-36) + sourceBitmap.getWidth() + Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)-36) + getWidth());

        // Only pan while the visible window stays within the source bitmap
        if (offsetY + dy < 0 || offsetY + dy > sourceBitmap.getHeight() - getHeight()) {
            // Example: with a source 1000 tall, a view 400 tall and offsetY 0, dy 600 is the
            // largest allowed because 600 ≤ 1000 − 400; dy 601 returns with nothing changed.
            return;
        }

        // If the view is wider than the bitmap, the upper bound is negative and every dx is
        // rejected.
        if (offsetX + dx < 0 || offsetX + dx > sourceBitmap.getWidth() - getWidth()) {
            return;
        }

        // The int casts drop fractions, so a shift of 2.9 crops from pixel 2; the crop is exactly
        // the view's width and height, which the checks above keep inside the source.
        visibleBitmap = Bitmap.createBitmap(sourceBitmap, (int)dx + offsetX, (int)dy + offsetY, getWidth(), getHeight());
        invalidate();
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        // The full copy is shown from its top-left corner until the first successful pan replaces
        // it.
        visibleBitmap = Bitmap.createBitmap(bitmap);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (visibleBitmap != null) {
            // The bitmap is drawn unscaled at 0,0, so the full-size copy from setSourceBitmap is
            // clipped to the view's bounds.
            canvas.drawBitmap(visibleBitmap, 0, 0, paint);
        }
    }
}
