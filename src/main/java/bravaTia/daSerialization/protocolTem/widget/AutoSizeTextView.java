/*
 * Text view that shrinks its text size when the text would not fit across its width. On the first
 * draw it measures the text's width as a single line. If that width exceeds the usable width times
 * the allowed lines, it scales the size down, with a floor of 11dp. Once scaleRatio is set, later
 * draws only reapply the stored size, so the shrink is worked out once.
 */
package bravaTia.daSerialization.protocolTem.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.DisplayUtils;

public class AutoSizeTextView extends AppCompatTextView{

    private Float currentTextSize;
    private TextPaint textPaint;
    /**
     * -1 means the size has not been shrunk yet; any positive value marks the stored size as
     * final.
     */
    private float scaleRatio = -1f;

    public AutoSizeTextView(Context context) {
        super(context);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        // The stored size is reapplied before the superclass draws, so the shrunk size is used on
        // every later frame.
        if(scaleRatio > 0){
            setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
        }
        super.onDraw(canvas);
        if(scaleRatio > 0){
            return;
        }
        // Only the three-argument constructor sets these up front; the other constructors rely on
        // this setup on the first draw.
        if (textPaint == null || currentTextSize == null) {
            // init members
            textPaint = this.getPaint();
            currentTextSize = textPaint.getTextSize();
            if(textPaint == null){
                return;
            }
        }

        AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) 20),Decoder.decodeWithSeedMiddle(new byte[]{},(byte) 20, new byte[]{}) + getText() + Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) 20) + getTextSize() + Decoder.decodeWithSeedMiddle(new byte[]{},(byte) 20, new byte[]{}) + toString());
        if(!TextUtils.isEmpty(getText())){
            float textWidth = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), textPaint);
            // A maxLines of -1 or Integer.MAX_VALUE counts as one line, so unbounded views are
            // fitted to a single line.
            int lines = (getMaxLines() == -1 || getMaxLines() == Integer.MAX_VALUE) ? 1 : getMaxLines();
            AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) 20),Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) 20) + textWidth + Decoder.decodeWithSeed((byte) 20, new byte[]{},new byte[]{}) + lines + Decoder.decodeWithSeedMiddle(new byte[]{},(byte) 20, new byte[]{}) + getWidth());
            // E.g. width 200, one line, textWidth 400: 400 > 190, so scaleRatio = 0.5 and a 40px
            // size becomes 20px, unless 20px is below 11dp.
            if(textWidth > (getWidth() - 10)*lines){
                // resize text
                scaleRatio = getWidth() * lines / textWidth;
                currentTextSize = currentTextSize * scaleRatio;
                if(currentTextSize < DisplayUtils.dpToPx(getContext(), 11.0F)){
                    currentTextSize = (float) DisplayUtils.dpToPx(getContext(), 11.0F);
                }
            }
            // This runs even when no shrink was needed, and then it applies the size read when the
            // paint was first captured.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
        }
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = getPaint();
        currentTextSize = textPaint.getTextSize();
    }
}
