package bravaTia.deductionArgument.collectionDefa;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class AnimationStartListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final AnimationDrawable drawable;

    AnimationStartListener(final AnimationDrawable drawable) {

        this.drawable = drawable;
    }

    @Override
    public void onGlobalLayout() {

        AppState.spinnerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        if (drawable.isRunning()) {

            drawable.stop();
        }

        AppLogger.logDebug(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));

        drawable.start();
    }
};
