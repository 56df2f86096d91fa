/*
 * UI-thread task that makes sure precComFile holds a SplashPage and then shows it. A new page is
 * created for the activity when none exists or the stored one is not running. A page that is
 * already running is left alone, and only a warning is logged.
 */
package bravaTia.deductionArgument.collectionDefa.texBusinessLin;

import android.app.Activity;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.splash.SplashPage;

class ShowTask implements Runnable {
    final Activity activity;

    ShowTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xF0), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0xF0, new byte[]{}));
        // Replacing a stopped page gives each show fresh state, while a running page is kept.
        if (precComFile.progressInstance == null || !precComFile.progressInstance.isRunning()) {
            precComFile.progressInstance = new SplashPage(activity, "", Decoder.decodeWithSeed((byte) 0xF0, new byte[]{}, new byte[]{}));
        }
        // Re-checked after creation so a page already running is not shown a second time.
        if (precComFile.progressInstance == null || precComFile.progressInstance.isRunning()) {
            AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xF0), Decoder.decodeWithSeed((byte) 0xF0, new byte[]{}, new byte[]{}));
        } else {
            AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xF0), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0xF0, new byte[]{}));
            precComFile.progressInstance.show();
        }
    }
}
