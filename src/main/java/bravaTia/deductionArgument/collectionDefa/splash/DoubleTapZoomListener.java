/*
 * Turns a double tap on a ZoomImageView into an animated zoom around the touch point. It posts a
 * ZoomStepRunnable that reposts itself every 16 ms. It also sets the view's isAnimating flag, so
 * further taps are swallowed until that runnable clears it.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapZoomListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView view;

    DoubleTapZoomListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Ignoring taps during an animation keeps two runnables from scaling the same matrix at
        // once.
        if (view.isAnimating) {
            return true;
        }

        float touchX = e.getX();
        float touchY = e.getY();

        // Zoom in up to the maximum scale, otherwise zoom back out to the minimum scale
        if (view.getCurrentScale() < ZoomImageView.maxScale) {
            view.postDelayed(new ZoomStepRunnable(view, ZoomImageView.maxScale, touchX, touchY), 16);
            view.isAnimating = true;
        } else {
            view.postDelayed(new ZoomStepRunnable(view, view.minScale, touchX, touchY), 16);
            view.isAnimating = true;
        }

        return true;
    }
}
