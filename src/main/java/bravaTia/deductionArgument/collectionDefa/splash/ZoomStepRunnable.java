/*
 * Animates a ZoomImageView's matrix toward a target scale about a fixed pivot, one multiplying
 * step per run. Each run scales by 1.07 or 0.93, has the view clamp the matrix and applies it. It
 * then reposts itself 16 ms later until the scale reaches or passes the target. A final correction
 * lands on the target and clears the view's isAnimating flag.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.graphics.Matrix;

class ZoomStepRunnable implements Runnable {
    private float targetScale;
    final ZoomImageView view;
    private float pivotX;
    private float pivotY;
    private float scaleStep;

    static final float ZOOM_IN_FACTOR = 1.07f;
    static final float ZOOM_OUT_FACTOR = 0.93f;

    public ZoomStepRunnable(ZoomImageView view, float targetScale, float x, float y) {
        this.view = view;
        this.targetScale = targetScale;
        pivotX = x;
        pivotY = y;

        // The direction is fixed here. A current scale equal to the target picks zoom-out, so the
        // first run overshoots by one step and the correction scales it back.
        if (view.getCurrentScale() < this.targetScale) {
            scaleStep = ZOOM_IN_FACTOR;
        } else {
            scaleStep = ZOOM_OUT_FACTOR;
        }
    }

    @Override
    public void run() {
        Matrix matrix = view.matrix;
        matrix.postScale(scaleStep, scaleStep, pivotX, pivotY);
        view.clampMatrix();
        view.setImageMatrix(view.matrix);

        float currentScale = view.getCurrentScale();

        // Example, from scale 1 toward 2: after 10 steps the scale is about 1.967, still below 2,
        // so one more step gives about 2.105 and the loop stops.
        if ((scaleStep > 1f && currentScale < targetScale) || (scaleStep < 1f && targetScale < currentScale)) {
            view.postDelayed(this, 16);
        } else {
            // Snap exactly onto the target scale after the last step overshot it
            float correction = targetScale / currentScale;
            // In that example the correction is 2 / 2.105 ≈ 0.95, applied about the same pivot so
            // the touched point stays in place.
            view.matrix.postScale(correction, correction, pivotX, pivotY);
            view.clampMatrix();
            view.setImageMatrix(view.matrix);
            view.isAnimating = false;
        }
    }
}
