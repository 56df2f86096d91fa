/*
 * Animator listener that reveals a growing prefix of the splash page's subtitle in its title view,
 * passing 0 and the animated integer as bounds to SplashPage.truncateUtf8.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.animation.ValueAnimator;

class CounterAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashPage owner;

    CounterAnimListener(SplashPage splashOverlay) {
        this.owner = splashOverlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        owner.titleView.setText(SplashPage.truncateUtf8(owner.subtitle, 0, ((Integer) valueAnimator.getAnimatedValue()).intValue()));
    }
}
