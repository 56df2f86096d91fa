/*
 * Frame layout that caps its measured width and height at limits read from XML attributes. Before
 * FrameLayout measures its children, onMeasure replaces any offered size above a positive limit
 * with that limit and keeps the parent's mode. A limit of 0 means no cap. Only the two-argument
 * constructor reads the attributes, so the other constructors leave both limits at 0.
 */
package bravaTia.daSerialization.protocolTem.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import resourceIds.ResourceIds;

public class BoundedFrameLayout extends FrameLayout {
    /**
     * Pixel limits; a value of 0 or less turns the cap off for that dimension.
     */
    private int maxWidth;
    private int maxHeight;

    public BoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spanWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int spanHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // E.g. maxWidth 300 with an AT_MOST 500 spec becomes AT_MOST 300, while an AT_MOST 200
        // spec is left unchanged.
        if (spanWidth > maxWidth && maxWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        if (spanHeight > maxHeight && maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public BoundedFrameLayout(@NonNull Context context) {
        super(context);
    }

    public BoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both limits come from the sizeValues styleable, and a missing attribute falls back to 0.
        TypedArray boundedFrameLayout = context.obtainStyledAttributes(attrs, ResourceIds.ArrayIds.sizeValues);
        maxWidth = boundedFrameLayout.getDimensionPixelOffset(ResourceIds.ArrayIds.rowLimit, 0);
        maxHeight = boundedFrameLayout.getDimensionPixelOffset(ResourceIds.ArrayIds.maxRows, 0);
        // The TypedArray must be recycled after reading so the framework can reuse it.
        boundedFrameLayout.recycle();
    }
}
