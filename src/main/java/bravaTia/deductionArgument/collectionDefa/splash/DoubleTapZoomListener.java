package bravaTia.deductionArgument.collectionDefa.splash;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapZoomListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomableImageView view;

    DoubleTapZoomListener(ZoomableImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.isAnimating) {
            return true;
        }

        float touchX = e.getX();
        float touchY = e.getY();

        // Zoom in up to the maximum scale, otherwise zoom back out to the minimum scale
        if (view.getCurrentScale() < ZoomableImageView.MAX_SCALE) {
            view.postDelayed(new ZoomStepRunnable(view, ZoomableImageView.MAX_SCALE, touchX, touchY), 16);
            view.isAnimating = true;
        } else {
            view.postDelayed(new ZoomStepRunnable(view, view.minScale, touchX, touchY), 16);
            view.isAnimating = true;
        }

        return true;
    }
}
