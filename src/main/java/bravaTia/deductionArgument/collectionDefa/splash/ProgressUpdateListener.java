/*
 * Drives a splash progress bar from an animator that produces integer widths. Each update sets
 * progressImage's width to the animated value and shows that value as a percentage of
 * layoutItems[3].width in counterView, if one exists. It finishes the owner when the value drops
 * to zero or the percentage reaches 100.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashPage owner;

    ProgressUpdateListener(SplashPage owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs the animator to produce Integer values, for example one made with
        // ValueAnimator.ofInt.
        int value = (Integer) animation.getAnimatedValue();
        if (value <= 0) {
            owner.finish();
            return;
        }

        // 100.0 forces floating division, and ceil rounds up: value 151 of width 300 gives 50.33,
        // shown as 51.
        int percentage = (int) Math.ceil(100.0 * value / owner.layoutItems[3].width);
        AppLogger.logDebug(Decoder.decodeWithSeedFirst((byte)-110, new byte[]{}, new byte[]{}), String.format(Decoder.decodeWithSeedFirst((byte)-110, new byte[]{}, new byte[]{}), percentage));
        if (owner.counterView != null) {
            owner.counterView.setText(percentage + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)-110, new byte[]{}));
        }

        ViewGroup.LayoutParams params = owner.progressImage.getLayoutParams();
        params.width = value;
        owner.progressImage.requestLayout();

        // The width is applied before finishing, so the last frame shows the bar at its final
        // width.
        if (percentage >= 100) {
            owner.finish();
        }
    }
}
