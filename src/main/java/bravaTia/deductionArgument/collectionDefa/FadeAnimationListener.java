package bravaTia.deductionArgument.collectionDefa;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class FadeAnimationListener implements Animation.AnimationListener {

    final FrameLayout layout;

    FadeAnimationListener(final FrameLayout layout) {

        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        AppState.verbose = true;
        AppState.onResumeFade(layout, AppState.imageView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

        AppState.callback.onStart();
    }
}
