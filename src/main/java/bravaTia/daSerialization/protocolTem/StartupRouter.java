/*
 * Runnable that picks one of two UI actions and makes sure it runs on the main thread. It calls
 * showAdsIfReady on the top activity only when the verbose check fails and the remote boolean
 * setting parses true; in every other case it calls DebugHelper.uiHelper.checkToken.
 */
package bravaTia.daSerialization.protocolTem;

import android.app.Activity;
import android.os.Looper;

import app.codec.Decoder;

import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

class StartupRouter implements Runnable {
    @Override
    public void run() {
        if (recordAttribute.verbose && Decoder.decodeWithSeedMiddle(new byte[]{},(byte) -112,new byte[]{}).equals(facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -112,new byte[]{},new byte[]{})))) {
            Activity activity = inneSplitterCollection.getTopActivity();
            // Off the main thread the work is posted with runOnUiThread, which needs a non-null
            // top activity.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                DebugHelper.uiHelper.checkToken();
            } else {
                activity.runOnUiThread(new DeferredCallTask(this));
            }
        } else if (Boolean.parseBoolean(RemoteConfig.overrideOrDefault(Decoder.decodeWithSeed((byte) -112,new byte[]{},new byte[]{}), Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) -112)))) {
            Activity activity = inneSplitterCollection.getTopActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                saveInformationProcess.getImpl().showAdsIfReady(activity, false);
            } else {
                activity.runOnUiThread(new HandleActivityTask(this,activity));
            }
        } else {
            Activity activity = inneSplitterCollection.getTopActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                DebugHelper.uiHelper.checkToken();
            } else {
                activity.runOnUiThread(new DeferredCallTask(this));
            }
        }
    }
}
