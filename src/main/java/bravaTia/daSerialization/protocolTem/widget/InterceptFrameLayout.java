/*
 * Frame layout that, when enabled, takes over touch gestures landing anywhere except inside a
 * chosen target view. Every intercept check records the touch position for getTouchX and
 * getTouchY. With interception on, a touch strictly inside a visible target goes through normal
 * FrameLayout handling. Any other touch is claimed by returning true, and so is every touch when
 * there is no visible target. setTargetView and setInterceptEnabled can change this at any time.
 */
package bravaTia.daSerialization.protocolTem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class InterceptFrameLayout extends FrameLayout {
    private static final String logTag = Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) 50);
    private boolean interceptEnabled;
    private View targetView;
    private float touchY;
    private float touchX;

    public InterceptFrameLayout(@NonNull Context context) {
        super(context);
    }

    public void setInterceptEnabled(boolean enabled) {
        interceptEnabled = enabled;
    }

    public float getTouchY() {
        return touchY;
    }

    public View getTargetView() {
        return targetView;
    }

    public boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    public float getTouchX() {
        return touchX;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The position is stored before the enabled check, so callers see the last touch even
        // while interception is off.
        touchX = ev.getX();
        touchY = ev.getY();
        if (interceptEnabled) {
            AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) 50));
            // A null or non-visible target leaves no exempt area, so the touch falls through to
            // the return true below.
            if (targetView != null && targetView.getVisibility() == View.VISIBLE) {
                // check if the touch is in the same view as target view
                AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) 50) + ev.getX());
                AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) 50, new byte[]{},new byte[]{}) + ev.getY());
                int[] coordinates = new int[2];
                targetView.getLocationInWindow(coordinates);
                // the touch is relative to this layout: take the target's place relative to it too
                int[] origin = new int[2];
                getLocationInWindow(origin);
                // E.g. target at window (100, 300) and this layout at window (0, 200) give
                // viewLeft 100 and viewTop 100.
                int viewLeft = coordinates[0] - origin[0], viewTop = coordinates[1] - origin[1];
                AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) 50, new byte[]{},new byte[]{}) + viewLeft);
                AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) 50) + viewTop);
                AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) 50) + targetView.getWidth());
                AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) 50, new byte[]{},new byte[]{}) + targetView.getHeight());
                // The comparisons are strict, so a touch exactly on the target's edge counts as
                // outside and is intercepted. E.g. with the offsets above and a 200x50 target, a
                // touch at (150, 120) lies inside.
                if (viewLeft < ev.getX() && ev.getX() < viewLeft + targetView.getWidth() && viewTop < ev.getY() && ev.getY() < viewTop + targetView.getHeight()) {
                    AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) 50, new byte[]{},new byte[]{}));
                    return super.onInterceptTouchEvent(ev);
                }
            }
            // Returning true sends the rest of the gesture to this layout's onTouchEvent, and its
            // children receive ACTION_CANCEL.
            return true;
        } else {
            // When disabled, the layout behaves like a plain FrameLayout apart from recording the
            // touch position.
            return super.onInterceptTouchEvent(ev);
        }
    }

    public InterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
