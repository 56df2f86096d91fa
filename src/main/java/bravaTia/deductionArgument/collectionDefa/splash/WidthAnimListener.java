/*
 * Animator listener that sets the splash progress image's layout width to each animated pixel
 * value and requests a layout so the bar visibly grows.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.animation.ValueAnimator;

class WidthAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashPage owner;

    WidthAnimListener(SplashPage splashOverlay) {
        this.owner = splashOverlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (owner.progressImage != null) {
            int animatedValue = (Integer) valueAnimator.getAnimatedValue();
            // Zero or negative values are ignored, so the bar keeps its last positive width.
            if (animatedValue > 0) {
                owner.progressImage.getLayoutParams().width = animatedValue;
                owner.progressImage.requestLayout();
            }
        }
    }
}
