/*
 * Shows a loaded bitmap in the ImageView given at construction, wrapped in a BitmapDrawable built
 * with the owner activity's resources. A null bitmap instead gives the view a background color
 * parsed from a decoded string and leaves its image untouched.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class ImageLoadCallback implements BitmapCallback {
    final SplashPage owner;
    final ImageView imageView;

    ImageLoadCallback(SplashPage owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap == null) {
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
            // format it accepts.
            imageView.setBackgroundColor(Color.parseColor(Decoder.decodeWithSeedFirst((byte)20, new byte[]{}, new byte[]{})));
            return;
        }

        AppLogger.logDebug(Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)20), Decoder.decodeWithSeedFirst((byte)20, new byte[]{}, new byte[]{}) + imageView.toString());
        BitmapDrawable drawable = new BitmapDrawable(owner.activity.getResources(), bitmap);
        // imageView is the one fixed at construction, not a field of the owner.
        imageView.setImageDrawable(drawable);
    }
}
