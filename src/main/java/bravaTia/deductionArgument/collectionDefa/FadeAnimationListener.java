/*
 * When the animation starts, this notifies directoryRadi.callback. When it ends, it sets
 * directoryRadi.verbose and passes the stored layout together with directoryRadi.imageView to
 * onResumeFade.
 */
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

        // The flag is set before onResumeFade runs, so that call already sees it as true.
        directoryRadi.verbose = true;
        directoryRadi.onResumeFade(layout, directoryRadi.imageView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

        directoryRadi.callback.onStart();
    }
}
