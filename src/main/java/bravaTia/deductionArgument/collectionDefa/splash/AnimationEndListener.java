/*
 * Closes the owning splash page as soon as an animation ends, by calling its finish method from
 * the end callback. Start and repeat events are ignored.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final SplashPage owner;

    AnimationEndListener(SplashPage owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
