/*
 * Acts as both a global-layout listener and a view animation listener. On the first layout pass
 * after it is registered, it unregisters itself from the spinner view's tree observer and restarts
 * the frame animation from its first frame. As an animation listener it forwards only the start
 * event, to directoryRadi.callback.onStart().
 */
package bravaTia.deductionArgument.collectionDefa;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class AnimationStartListener implements ViewTreeObserver.OnGlobalLayoutListener, Animation.AnimationListener {

    final AnimationDrawable drawable;

    // The spinner's rotate animation: tells the splash callback it started
    AnimationStartListener() {
        this(null);
    }

    AnimationStartListener(final AnimationDrawable drawable) {

        this.drawable = drawable;
    }

    @Override
    public void onGlobalLayout() {

        // The listener unregisters itself before doing any work, so later layout passes do not
        // restart the drawable again.
        directoryRadi.spinnerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // start() on an AnimationDrawable that is already running does nothing, so the drawable is
        // stopped first to make it replay from its first frame.
        if (drawable.isRunning()) {

            drawable.stop();
        }

        AppLogger.logDebug(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));

        drawable.start();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        directoryRadi.callback.onStart();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
};
