/*
 * Runnable run on the UI thread that completes the shared splash page held in precComFile, unless
 * there is no page or the activity is already finishing.
 */
package bravaTia.deductionArgument.collectionDefa.texBusinessLin;

import android.app.Activity;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class DismissTask implements Runnable {
    final Activity activity;

    DismissTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The finishing check keeps a closing activity's page from being driven to completion.
        if (precComFile.progressInstance != null && !activity.isFinishing()) {
            AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xF0), Decoder.decodeWithSeed((byte) 0xF0, new byte[]{}, new byte[]{}));
            precComFile.progressInstance.completeProgress();
        }
    }
}
