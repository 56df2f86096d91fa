/*
 * Displays an image through a single Matrix that the user can pinch-zoom, pan and double-tap,
 * keeping it against a padded square frame. On the first global layout with a drawable present,
 * onGlobalLayout picks a base scale from the image and screen sizes, derives the zoom limits and
 * centres the image. onTouch hands each event first to a GestureDetector, then to the
 * ScaleGestureDetector, whose onScale callback scales around the gesture focus, and then pans by
 * the pointer centroid. Scaling and panning both end with clampMatrix and setImageMatrix, and
 * getCroppedBitmap renders the view and cuts out the framed square.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/*
* ImageView subclass that handles pinch-zoom and pan gestures.
* Min scale is scaled such that both image dimensions should fit to the screen,
* Max scale is proportional to min scale and therefore also adjusted to image size and resolution
* Pan limits are continuously updated to fit the current scale and image dimensions.
 */

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    //DEBUG
    private static final String TAG = "sdifet";
    private Context context;

    /**
     * Scale chosen by the initial fit; onScale will not zoom out below it.
     */
    float baseScale = 1;
    /**
     * Static, so every instance shares this value and the last view to finish its fit overwrites
     * it with four times its base scale.
     */
    public static float maxScale = 4;
    /**
     * Also static and shared; it is set to 80% of the base scale when the fit runs.
     */
    static float minScale = 2;

    /**
     * Left and right inset of the frame in view pixels; set it before the first layout, since
     * paddingY is derived from it there.
     */
    private int paddingX;
    private int paddingY;

    private GestureDetector gestureDetector;
    /**
     * Drag state is reset whenever the pointer count changes, so adding or lifting a finger does
     * not make the image jump.
     */
    private boolean isDragging;
    private int touchSlop, pointerCountPrev;
    private float lastFocusX, lastFocusY;
    boolean isAnimating;
    /**
     * Lets the fit run exactly once, on the first global layout at which a drawable is present.
     */
    private boolean fitPending = true;
    /**
     * Reused buffer for Matrix.getValues so reading the scale allocates nothing per touch event.
     */
    private final float[] matrixValues = new float[9];

    public ZoomImageView(Context context) {
        this (context, null);
        this.context = context;
    }


    /**
     * Euclidean length of the offset compared with touchSlop, so diagonal motion counts as much as
     * straight motion.
     */
    private boolean exceedsSlop(float x, float y) {
        return (Math.sqrt(x * x + y * y) >= touchSlop);
    }


    // Matrix related ----------------------------------------------------------------------
    // ------------------------------------------------------------------------------------
    final Matrix matrix = new Matrix();

    //This runs after scales and pans to keep the image edges at the padded borders.
    final void clampMatrix() {
        //get the mImage bounds (updated according to scales already)
        RectF tmpRectF = getDisplayRect();

        //Size of the view.
        //if image height or width is bigger than the padded area clamp it to the borders on those dimensions
        int windowHeight = this.getHeight();
        // The frame is the view size minus twice the padding on each axis.
        int windowWidth = this.getWidth();
        AppLogger.logWarning(TAG, Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81) + tmpRectF.width()
                + Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81) + (windowWidth - this.paddingX * 2));
        //offsets default to 0
        float deltaX = 0,deltaY = 0;

        // calculate offsets
        if (tmpRectF.width() + .01 >= windowWidth - this.paddingX * 2) {
            // An axis is clamped only when the image covers the frame on that axis (0.01 absorbs
            // float error). For example, with width 1080 and paddingX 40 the frame is 1000; a
            // 1200-wide image with left at 100 gets deltaX -60, which puts its left edge on 40.
            if (tmpRectF.left > this.paddingX) {
                deltaX = -tmpRectF.left + this.paddingX;
            }
            // If the right edge has moved inside the frame, the image is pushed right instead;
            // this check runs second, so it wins if both hold.
            if (tmpRectF.right < windowWidth - this.paddingX) {
                deltaX = windowWidth - this.paddingX - tmpRectF.right;
            }
        }
        // Same rule vertically, using paddingY.
        if (tmpRectF.height() + .01 >= windowHeight - this.paddingY * 2) {
            if (tmpRectF.top > this.paddingY) {
                deltaY =  -tmpRectF.top + this.paddingY;
            }
            if (tmpRectF.bottom < windowHeight - this.paddingY) {
                deltaY = windowHeight - this.paddingY - tmpRectF.bottom;
            }
        }
        // Called before setImageMatrix so the corrected matrix is what gets drawn.
        matrix.postTranslate(deltaX, deltaY);

    }

    /**
     * Returns the drawable's on-screen bounds after the current matrix; with no drawable it
     * returns an empty rect at the origin.
     */
    private RectF getDisplayRect()
    {
        Matrix m = this.matrix;
        RectF rect = new RectF();
        //Map the drawable bounds through the current matrix
        Drawable d = this.getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(),
                    d.getIntrinsicHeight());
            m.mapRect(rect);

        }
        return rect;
    }

    /**
     * Draws the whole view, padding included, into an ARGB_8888 bitmap and then cuts out the
     * frame.
     */
    public Bitmap getCroppedBitmap() {

        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        // Both width and height of the cut are getWidth() minus twice paddingX, so the result is a
        // square the size of the padded frame.
        return Bitmap.createBitmap(bitmap, paddingX, paddingY,
                getWidth() - paddingX * 2,
                getWidth() - paddingX * 2);
    }

    /**
     * Only uniform scales and translations are applied to the matrix, so MSCALE_X alone gives the
     * zoom level.
     */
    public final float getCurrentScale() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Takes effect at the next fit or clamp; paddingY is recalculated only during the first fit.
     */
    public void setHorizontalPadding(int paddingX) {
        this.paddingX = paddingX;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here lets the fit wait until the view has a measured size.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops callbacks for a view that is no longer in a window.
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // The listener stays registered after the fit, and this flag turns later layouts into
        // no-ops. Returning early with no drawable leaves the flag true, so a later layout retries
        // once an image is set.
        if (fitPending) {
            //getting the mImage (if there is one)
            Drawable tmpDraw = this.getDrawable();
            //mImage is empty -> stop everything
            if (tmpDraw == null)
                return;

            //vertical padding so that the frame between the borders is square
            paddingY = (this.getHeight() - (this.getWidth() - paddingX*2))/2;

            // paddingY above makes the frame square; for example a 1080x1920 view with paddingX 40
            // has a 1000-pixel frame and paddingY 460. The fit below, however, measures against
            // the screen's pixel size from the display metrics.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The service name comes from Decoder, and the result is cast to WindowManager to read
            // the default display's metrics.
            WindowManager windowManager = (WindowManager) context.getSystemService(Decoder.decodeString(new byte[]{}, (byte) -81, new byte[]{}));
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            // These logging calls only report the measured values and do not affect the matrix.
            AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decodeString(new byte[]{}, (byte) -81, new byte[]{})+displayMetrics.widthPixels);
            AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81)+displayMetrics.heightPixels);
            int windowWidth=displayMetrics.widthPixels;
            int windowHeight=displayMetrics.heightPixels;
            AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81)+windowWidth);
            AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decodeText((byte) -81, new byte[]{}, new byte[]{})+windowHeight);

            int imageWidth=tmpDraw.getIntrinsicWidth();
            int imageHeight=tmpDraw.getIntrinsicHeight();

            AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decodeString(new byte[]{}, (byte) -81, new byte[]{})+imageWidth);
            AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decodeText((byte) -81, new byte[]{}, new byte[]{})+imageHeight);
            AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81)+(this.getWidth() - paddingX*2));
            AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81)+(this.getHeight() - paddingY*2));

            // Stays 1 when none of the cases below match, for example when an image dimension
            // exactly equals the frame.
            float scaleFactor = 1;

            // Narrow but tall image: fit the width. For example, a padded width of 1000 and an
            // image 500 wide give 2.
            if (imageWidth < windowWidth - paddingX*2 && imageHeight > windowHeight - paddingY*2){
                scaleFactor = (windowWidth*1f - paddingX*2) / imageWidth;
                AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decodeText((byte) -81, new byte[]{}, new byte[]{})+scaleFactor);
            }

            // Short but wide image: fit the height of the padded frame.
            if (imageHeight < windowHeight - paddingY*2 && imageWidth > windowWidth - paddingX*2){
                scaleFactor = (windowHeight*1f - paddingY*2) / imageHeight;
                AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decodeText((byte) -81, new byte[]{}, new byte[]{})+scaleFactor);
            }


            // Image smaller on both axes: the larger ratio makes it cover the frame on both axes.
            if (imageWidth < windowWidth - paddingX*2 && imageHeight < windowHeight - paddingY*2){
                scaleFactor = Math.max(
                        (windowWidth*1f - paddingX*2) / imageWidth,
                        (windowHeight*1f - paddingY*2) / imageHeight);
                AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decodeText((byte) -81, new byte[]{}, new byte[]{})+scaleFactor);
            }

            // Image larger on both axes: the smaller of the unpadded screen ratios fits the whole
            // image on screen.
            if (imageWidth > windowWidth - paddingX*2 && imageHeight > windowHeight - paddingY*2){
                scaleFactor = Math.min(
                        windowWidth*1f /imageWidth,
                        windowHeight*1f /imageHeight);
                AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decodeText((byte) -81, new byte[]{}, new byte[]{})+scaleFactor);
            }

            AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) -81), Decoder.decodeString(new byte[]{}, (byte) -81, new byte[]{})+scaleFactor);
            // Zoom limits are relative to the fitted scale, so onScale allows up to four times the
            // fit.
            baseScale = scaleFactor;
            minScale = baseScale * .8f;
            maxScale = baseScale * 4f;
            // Translating first centres the unscaled image on the screen centre, using integer
            // division. Scaling about that same centre then keeps it centred.
            matrix.postTranslate(
                    (windowWidth -imageWidth)/2,
                    (windowHeight -imageHeight)/2);
            matrix.postScale(scaleFactor, scaleFactor, windowWidth /2,
                    windowHeight /2);
            this.setImageMatrix(matrix);

            // Cleared only after a matrix has been applied, so the fit never runs twice.
            fitPending = false;
        }
    }
    // ------------------------------------------------------------------------------------

    // OnScaleGestureListener, onTouch, etc related ---------------------
    // ------------------------------------------------------------------------------------
    private ScaleGestureDetector scaleDetector = null;


    /**
     * Reads the current zoom from the matrix and only acts when the gesture moves toward the
     * allowed range, zooming in below maxScale or out above baseScale.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        float scale = getCurrentScale();
        float scaleFactor = detector.getScaleFactor();

        //no data
        if (this.getDrawable() == null)
            return true;

        //only scale while the result stays inside the allowed range
        if ((scale < maxScale && scaleFactor > 1.0f) || (scale > baseScale && scaleFactor < 1.0f)) {

            //limiting scale change to base and maximal scale
            if (scaleFactor * scale < baseScale) {
                // The factor is trimmed so the result lands exactly on the bound. For example,
                // with baseScale 1.5, maxScale 6, scale 5 and factor 1.5, the product 7.5 is
                // reduced to factor 1.2, giving 6.
                scaleFactor = baseScale / scale;
            }
            if (scaleFactor * scale > maxScale) {
                scaleFactor = maxScale / scale;
            }

            //actually scaling, using gesture focus as center
            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            // Zooming about an arbitrary focus can pull an edge inside the frame, so the clamp
            // runs before the matrix is applied.
            clampMatrix();
            this.setImageMatrix(matrix);
        }
        // Returning true makes the detector measure the next factor from this event rather than
        // accumulating it.
        return true;
    }



    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        // A gesture consumed by the GestureDetector, handled by DoubleTapZoomListener, skips
        // scaling and panning for this event.
        if (gestureDetector.onTouchEvent(ev)) {
            return true;
        }

        //pinch zoom
        scaleDetector.onTouchEvent(ev);

        // The pan follows the centroid of all pointers, so two-finger drags pan as well.
        float sumX = 0, sumY = 0;
        int pointCount = ev.getPointerCount();

        for (int i = 0; i < pointCount; i++) {
            sumX += ev.getX(i);
            sumY += ev.getY(i);
        }

        float cx = sumX / pointCount;
        float cy = sumY / pointCount;

        // When the pointer count changes, the focus is re-based so the centroid shift is not taken
        // as movement.
        if (pointCount != pointerCountPrev) {
            isDragging = false;
            lastFocusX = cx;
            lastFocusY = cy;
        }

        pointerCountPrev = pointCount;

        switch (ev.getAction()) {

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // Resetting to 0 means the next gesture's first event always re-bases the focus.
                pointerCountPrev = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = cx - lastFocusX;
                float dy = cy - lastFocusY;
                // The slop test uses the movement since the previous event, because lastFocus is
                // updated on every move.
                if (!isDragging)
                    isDragging = exceedsSlop(dx, dy);

                // Panning
                if (isDragging && this.getDrawable() != null) {
                    RectF drawableRect = getDisplayRect();

                    // An axis where the image fits inside the frame gets no translation, so it
                    // cannot slide away from its border.
                    float posX = 0, posY = 0;

                    // Don't allow moving the borders
                    // Prevent moving left and right if image displays the full X of the screen
                    if (!(drawableRect.width() <= this.getWidth() - paddingX*2))
                        posX = dx;

                    // Prevent moving up and down if image displays the full Y of the screen
                    if (!(drawableRect.height() <= this.getHeight() - paddingY*2))
                        posY = dy;


                    // Applies the pan in screen pixels, after the current scale.
                    matrix.postTranslate(posX, posY);


                    // Keeps an edge from being dragged into the frame.
                    clampMatrix();
                    this.setImageMatrix(matrix);
                }
                // Updated even while not dragging, so each move is measured from the last event.
                lastFocusX = cx;
                lastFocusY = cy;
                break;
            case MotionEvent.ACTION_DOWN:
                break;
        }
        return true;
    }

    /**
     * Both constructors lead here; the gestures, scaling and touch handling are all wired up in
     * this one place.
     */
    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //mode for matrix matters, otherwise default will be used
        this.setScaleType(ScaleType.MATRIX);

        // The gesture detector gets a listener built around this view, and the scale detector
        // reports back to this class.
        gestureDetector = new GestureDetector(context, new DoubleTapZoomListener(this));
        scaleDetector = new ScaleGestureDetector(context, this);

        this.setOnTouchListener(this);
    }

    // ------------------------------------------------------------------------------------
    // End of: OnScaleGestureListener, onTouch, etc related stuff


    // overriding stub methods from OnScaleListener
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale calls.
        return true;
    }

    /**
     * Nothing needs finishing, because onScale has already clamped and applied each step.
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }
}
