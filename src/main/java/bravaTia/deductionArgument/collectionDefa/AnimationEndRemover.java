/*
 * Animation listener that tears the overlay down once its exit animation ends. It removes the text
 * container, background and animated view from directoryRadi's container, drops the shared view
 * references, and then tells the callback the overlay is finished.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.view.View;
import android.view.animation.Animation;

class AnimationEndRemover implements Animation.AnimationListener {

    final View view;

    AnimationEndRemover(final View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With no container, removal is skipped, but the references are still cleared and the
        // callback still fires.
        if (directoryRadi.container != null) {
            directoryRadi.container.removeView(directoryRadi.textContainer);
            directoryRadi.container.removeView(directoryRadi.backgroundView);
            directoryRadi.container.removeView(view);
        }
        directoryRadi.textView = null;
        directoryRadi.backgroundView = null;
        if (directoryRadi.callback != null) {
            directoryRadi.callback.onFinished();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
