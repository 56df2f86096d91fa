/*
 * Holds shared state and helpers for an animated overlay view: the context and pixel size given at
 * construction, content, dot and overlay views, a label, a click listener and a list of views read
 * through getViews. computeDelay chooses between two remotely configured ratios, depending on
 * whether a randomized interval has passed since the tick recorded by setLastTickTime. That tick
 * time is static, so every instance reads and writes one shared value.
 */
package app.ads.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.codec.Decoder;

import bravaTia.daSerialization.internal.DrawableRes;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.DisplayUtils;
import bravaTia.daSerialization.log.DeviceUtils;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

public class AnimatedViewBase {
    public static final float defaultSize = 25.0f;
    /**
     * Starts at zero, so before the first setLastTickTime call the elapsed time in computeDelay is
     * the whole current epoch time in milliseconds.
     */
    private static long lastTickTime;
    protected View.OnClickListener clickListener;
    Context context;
    View contentView;
    View dotView;
    protected View overlayView;
    protected String label;
    private final String logTag = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 66);
    int size;
    List<View> views = new ArrayList<>();

    public AnimatedViewBase(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    public void reset() {
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Builds a square icon of iconSize pixels with 2 dp padding on each side; the gravity only
     * applies when the view is added to a FrameLayout, which puts it in the top-end corner.
     */
    protected ImageView createIndicator(Context context, int iconSize) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(DrawableRes.iconHome);
        int padding = DisplayUtils.dpToPx(context, 2.0f);
        imageView.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Returns the field itself, so a caller's changes alter this object's list.
     */
    public List<View> getViews() {
        return this.views;
    }

    public long getLastTickTime() {
        return lastTickTime;
    }

    // Uses the alternate ratio while a randomized interval since the last tick has not yet passed.
    public double computeDelay() {
        // Returned when the flag is off or the randomized delay has already elapsed.
        double ratioDouble02 = RemoteConfig.getRatioDouble02();
        if (RemoteConfig.isSetting04()) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - lastTickTime;
            StringBuilder sb = new StringBuilder();
            sb.append(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 66));
            sb.append(currentTimeMillis);
            sb.append(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 66, new byte[]{}));
            sb.append(lastTickTime);
            AppLogger.logDebug(this.logTag, sb.toString());
            float minRatio = RemoteConfig.getMinRatio();
            float ratio02 = RemoteConfig.getRatio02();
            // Random.nextInt throws unless its bound is positive, so a span under one, including a
            // maximum below the minimum, is widened to exactly one; minimum 3.0 and maximum 3.5
            // become 3.0 and 4.0, nextInt(1) gives 0 and the delay is 3000 ms.
            if (ratio02 - minRatio < 1.0f) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(Decoder.decodeWithSeed((byte) 66, new byte[]{}, new byte[]{}));
                sb2.append(ratio02);
                sb2.append(Decoder.decodeWithSeed((byte) 66, new byte[]{}, new byte[]{}));
                sb2.append(minRatio);
                sb2.append(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 66, new byte[]{}));
                ratio02 = minRatio + 1.0f;
                sb2.append(ratio02);
                AppLogger.logDebug(this.logTag, sb2.toString());
            }
            // The span is truncated to whole seconds: minimum 5.0 and maximum 10.0 give
            // nextInt(5), so the delay runs from 5000 to 9000 ms and never reaches the maximum.
            int nextInt = new Random().nextInt((int) (ratio02 - minRatio));
            long delayMillis = ((long) (minRatio + nextInt)) * 1000L;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 66));
            sb3.append(elapsed);
            sb3.append(Decoder.decodeWithSeed((byte) 66, new byte[]{}, new byte[]{}));
            sb3.append(delayMillis);
            AppLogger.logDebug(this.logTag, sb3.toString());
            // Any elapsed time below the delay, including a negative one from a tick time in the
            // future, selects the first ratio.
            if (elapsed < delayMillis) {
                AppLogger.logDebug(this.logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 66, new byte[]{}));
                return RemoteConfig.getRatioDouble01();
            }
        }
        return ratioDouble02;
    }

    protected boolean hasNetwork() {
        return DeviceUtils.isIntegrityVerified(this.context);
    }

    public void setLastTickTime(long tickTime) {
        StringBuilder sb = new StringBuilder();
        sb.append(Decoder.decodeWithSeed((byte) 66, new byte[]{}, new byte[]{}));
        sb.append(tickTime);
        AppLogger.logDebug(this.logTag, sb.toString());
        lastTickTime = tickTime;
    }

    protected void animatePulse(View view) {
        // Scales from full size to the configured factor around the view's centre, 500 ms each way
        // and reversing forever; fill-after keeps the last scale if the animation stops.
        float ratio13 = RemoteConfig.getRatio13();
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, ratio13, 1.0f, ratio13, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(scaleAnimation);
    }
}
