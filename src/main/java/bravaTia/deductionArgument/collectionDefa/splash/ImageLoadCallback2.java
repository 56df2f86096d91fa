/*
 * Receives a loaded bitmap and shows it in the splash page's progress image, logging the bitmap
 * first.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class ImageLoadCallback2 implements BitmapCallback {

    final SplashPage target;

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // A null bitmap is ignored, leaving the current image in place.
        if(bitmap != null) {
            AppLogger.logDebug(Decoder.decodeKeyLast(new byte[]{}, new byte[]{},
                    (byte) 20),
                    Decoder.decodeKeyMiddle(new byte[]{}, (byte) 20,
                    new byte[]{}) + bitmap.toString());

            // Wrapping with the activity's resources lets the drawable scale for the screen
            // density.
            target.progressImage.setImageDrawable(new BitmapDrawable(target.activity.getResources(), bitmap));
        }

    }

    ImageLoadCallback2(SplashPage target) {
        this.target = target;
    }
}
