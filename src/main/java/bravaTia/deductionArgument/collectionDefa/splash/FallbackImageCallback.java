/*
 * Shows a loaded bitmap in the owner's leftImage, wrapped in a BitmapDrawable built with the
 * activity's resources, and logs it first. When the bitmap is null, it looks up a drawable
 * resource id by name in the app's own package and shows that resource instead.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class FallbackImageCallback implements BitmapCallback {
    final SplashPage owner;

    FallbackImageCallback(SplashPage owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap == null) {
            AppLogger.logDebug(Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)20), Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)20));
            // No bitmap loaded: fall back to a bundled resource looked up by name
            int resId = owner.activity.getResources().getIdentifier(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)20, new byte[]{}), Decoder.decodeWithSeedFirst((byte)20, new byte[]{}, new byte[]{}), owner.activity.getPackageName());
            // getIdentifier returns 0 when no resource matches, so the looked-up name and type
            // must exist in this package.
            owner.leftImage.setImageResource(resId);
            // Returning here keeps the null bitmap away from the BitmapDrawable built below.
            return;
        }

        AppLogger.logDebug(Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)20), Decoder.decodeWithSeedFirst((byte)20, new byte[]{}, new byte[]{}) + bitmap.toString());
        // Passing the activity's resources lets the drawable use the display density.
        BitmapDrawable drawable = new BitmapDrawable(owner.activity.getResources(), bitmap);
        owner.leftImage.setImageDrawable(drawable);
    }
}
