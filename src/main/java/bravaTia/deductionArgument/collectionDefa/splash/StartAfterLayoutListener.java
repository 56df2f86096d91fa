/*
 * Restarts the host's frame animation once the animated image has been laid out. It removes itself
 * first so that later layout passes do not restart the animation again. It then stops the
 * animation if it is running and starts it.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.view.ViewTreeObserver;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class StartAfterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SplashPage host;

    StartAfterLayoutListener(SplashPage host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        host.animatedImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (host.frameAnimation.isRunning()) {
            host.frameAnimation.stop();
        }

        AppLogger.logDebug(Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)20), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)20, new byte[]{}));
        host.frameAnimation.start();
    }
}
