/*
 * Callback through which a produced bitmap is handed to whoever will display it.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.graphics.Bitmap;

interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
