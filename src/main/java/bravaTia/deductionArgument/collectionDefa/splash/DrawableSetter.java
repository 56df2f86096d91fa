/*
 * Bitmap callback that wraps a delivered bitmap in a BitmapDrawable built with the owning
 * activity's resources and shows it as the splash page's background image.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class DrawableSetter implements BitmapCallback {
    final SplashPage owner;

    DrawableSetter(SplashPage splashOverlay) {
        this.owner = splashOverlay;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // A null bitmap leaves the current background unchanged.
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(owner.activity.getResources(), bitmap);
            owner.backgroundImage.setImageDrawable(bitmapDrawable);
        }
    }
}
