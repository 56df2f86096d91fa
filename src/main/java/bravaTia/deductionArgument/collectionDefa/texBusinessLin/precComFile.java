/*
 * Static entry points that post splash work onto the current activity's UI thread: conHandle posts
 * a DismissTask that completes the page, and popCl posts a ShowTask that creates or shows it. Both
 * work on the single static progressInstance.
 */
package bravaTia.deductionArgument.collectionDefa.texBusinessLin;

import android.app.Activity;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.splash.SplashPage;

public class precComFile {
    private static final String TAG = "precComFile";
    
    /**
     * Read and replaced by ShowTask and DismissTask, which run on the UI thread.
     */
    static SplashPage progressInstance;

    public static void conHandle() {
        AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x5C), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x5C, new byte[]{}));
        Activity currentActivity = directoryRadi.getActivity();
        // With no current activity nothing is posted and the request is dropped.
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new DismissTask(currentActivity));
        }
    }

    public static void popCl() {
        Activity currentActivity = directoryRadi.getActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new ShowTask(currentActivity));
        }
    }
}
