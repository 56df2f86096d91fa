/*
 * Animation listener that, when the exit animation ends, removes the background and animated view
 * from directoryRadi's container, clears the image and background references and tells the
 * callback the overlay is finished.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.view.View;
import android.view.animation.Animation;

class ViewRemover implements Animation.AnimationListener {

    final View view;

    ViewRemover(final View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null container skips only the removal; the references are still cleared and the
        // callback still runs.
        if (directoryRadi.container != null) {
            directoryRadi.container.removeView(directoryRadi.backgroundView);
            directoryRadi.container.removeView(view);
        }
        directoryRadi.imageView = null;
        directoryRadi.backgroundView = null;
        if (directoryRadi.callback != null) {
            directoryRadi.callback.onFinished();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
