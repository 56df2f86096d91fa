/*
 * Dismisses the owning overlay when the animation it listens to ends; start and repeat events are
 * ignored.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {

    final LoadingOverlay owner;

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}

    FadeOutListener(LoadingOverlay owner) {
        this.owner = owner;
    }
}
