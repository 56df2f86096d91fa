/*
 * Draws a frame that fills everything outside a centred square window, then outlines that window
 * with a thin line. The square's side is the view width minus twice frameWidth, and it is centred
 * vertically, so the view is meant to be taller than it is wide. Both colours come from decoded
 * strings. The three constructors chain down to the last one, which prepares the shared Paint.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.codec.Decoder;

public class BorderFrameView extends View {
    /**
     * One Paint reused for both passes in onDraw; its colour and style are reset before each pass.
     */
    private Paint paint;
    private int borderColor = Color.parseColor(Decoder.decodeKeyFirst((byte) 30,
            new byte[]{},
            new byte[]{}));
    private int strokeWidth = 1;
    /**
     * Band thickness on the left and right, in pixels; zero until setFrameWidth is called.
     */
    private int frameWidth;
    private int innerTop;
    private int innerSize;

    public BorderFrameView(Context context) {
        this(context, null);
    }

    /**
     * Stores the value only; it is read at the next onDraw.
     */
    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 计算内容区域（边框内）
        innerSize = getWidth() - frameWidth * 2;
        // Example: a 1080x1920 view with frameWidth 90 gives innerSize 900 and innerTop 510, so
        // the top band ends at 510 and the bottom band starts at 1410.
        innerTop = (getHeight() - innerSize) / 2;

        // 绘制外边框区域（边框宽度区域）
        paint.setColor(Color.parseColor(Decoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 30))); // 框架颜色
        // Fill pass: the four rectangles cover every pixel outside the inner square without
        // overlapping it.
        paint.setStyle(Paint.Style.FILL);

        // 左边框
        canvas.drawRect(0, 0, frameWidth, getHeight(), paint);
        // 右边框
        canvas.drawRect(getWidth() - frameWidth, 0, getWidth(), getHeight(), paint);
        // 顶部
        canvas.drawRect(frameWidth, 0, getWidth() - frameWidth, innerTop, paint);
        // 底部
        canvas.drawRect(frameWidth, getHeight() - innerTop, getWidth() - frameWidth, getHeight(), paint);

        // Stroke pass over the same paint, so style and width must be switched after the fill
        // pass.
        paint.setColor(borderColor); // 框架颜色
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        // 绘制内容区域边框线
        canvas.drawRect(frameWidth, innerTop,
                getWidth() - frameWidth, getHeight() - innerTop, paint);
    }

    public BorderFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Replaces the field's default of 1 with 1 dp in pixels, so the outline keeps the same
        // physical thickness on any screen density.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                1, getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setAntiAlias(true);
    }
}
