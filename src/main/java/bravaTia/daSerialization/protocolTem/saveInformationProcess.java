/*
 * Static entry points that log each call and forward it to one shared InterstitialManager. Each
 * call runs directly when made on the main thread; otherwise it posts a task to the top activity's
 * UI thread. Most index arguments arrive one-based and are decremented on the direct path before
 * they reach the manager. Two entry points only log. The manager is created once with the class
 * and is also handed out through getImpl, which StartupRouter uses.
 */
package bravaTia.daSerialization.protocolTem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import java.util.Locale;

import app.codec.Decoder;

import bravaTia.daSerialization.protocolTem.ads.InterstitialManager;
import bravaTia.daSerialization.log.AppLogger;

import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

@SuppressLint("NamingConventionWarning")
public class saveInformationProcess {
    private static final String logTag = Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) -51);
    /**
     * This one instance is shared by every entry point and by PositionTask, which reads it
     * directly from the same package.
     */
    static InterstitialManager impl=new InterstitialManager();
    private static boolean ready=false;
    /**
     * On the direct path both indexes are decremented, so i=1 and j=1 reach dispatchAdEvent as 0
     * and 0; the posted SaveRowTask gets the raw values.
     */
    public static void docuExpressionPerf(int i, int j) {
        AppLogger.logDebug(logTag, String.format(Locale.CHINA, Decoder.decodeWithSeed((byte) -51,new byte[]{},new byte[]{}), i, j));
        Activity activity = inneSplitterCollection.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            impl.dispatchAdEvent(activity, i - 1, j - 1);
        } else {
            activity.runOnUiThread(new SaveRowTask(activity, i, j));
        }
    }

    /**
     * Unlike the other entry points, only width and hight are decremented here; PosX, PosY and the
     * column and row counts pass through unchanged.
     */
    public static void icoDestTemporary(int PosX, int PosY, boolean enbale, int width, int hight, int ColumnNum, int RowNum) {
        AppLogger.logDebug(logTag, String.format(Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) -51), PosX, PosY, width, hight, ColumnNum, RowNum));
        Activity activity = inneSplitterCollection.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            impl.showBannerAt(PosX, PosY, enbale, width - 1, hight - 1, ColumnNum, RowNum);
        } else {
            activity.runOnUiThread(new GridUpdateTask(PosX, PosY, enbale, width, hight, ColumnNum, RowNum));
        }
    }

    /**
     * Behaves like the three-argument overload called with an empty message.
     */
    public static void asPersistence(int ColumnNum, int RowIndex) {
        AppLogger.logDebug(logTag, String.format(Locale.CHINA, Decoder.decodeWithSeed((byte) -51,new byte[]{},new byte[]{}), ColumnNum, RowIndex));
        Activity activity = inneSplitterCollection.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            impl.showAdSimple(activity, ColumnNum - 1, RowIndex - 1, "", false);
        } else {
            activity.runOnUiThread(new PositionTask(activity, ColumnNum, RowIndex, ""));
        }
    }

    /**
     * Answers on the calling thread, with no hop to the UI thread, after decrementing both
     * indexes.
     */
    public static boolean magForOv(int i, int j) {
        boolean iconReady = impl.hasAdFor(i - 1, j - 1);
        AppLogger.logDebug(logTag, Decoder.decodeWithSeedMiddle(new byte[]{},(byte) -51,new byte[]{}) + iconReady);
        return iconReady;
    }

    public static void nameBina() {
        AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) -51,new byte[]{},new byte[]{}));
    }
    /**
     * Initialises ads for the top activity, with the same thread split as the other entry points.
     */
    public static void datConsSubt() {
        AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) -51,new byte[]{},new byte[]{}));
        Activity activity = inneSplitterCollection.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            impl.initAds(activity);
        } else {
            activity.runOnUiThread(new ActivitySaveTask(activity));
        }

    }
    public static void conScrPerformance() {
        AppLogger.logDebug(logTag, Decoder.decodeWithSeedMiddle(new byte[]{},(byte) -51,new byte[]{}));

    }

    /**
     * Pauses ads for the top activity and posts SaveActivityTask when called off the main thread.
     */
    public static void streamEx() {
        AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) -51));
        Activity activity = inneSplitterCollection.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            impl.pauseAds(activity);
        } else {
            activity.runOnUiThread(new SaveActivityTask(activity));
        }
    }

    /**
     * The message goes unchanged to showAdSimple; every call to it from this class and from
     * PositionTask passes false as the last argument.
     */
    public static void asPersistence(int ColumnNum, int RowIndex, String message) {
        AppLogger.logDebug(logTag, String.format(Locale.CHINA, Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) -51), ColumnNum, RowIndex, message));
        Activity activity = inneSplitterCollection.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            impl.showAdSimple(activity, ColumnNum - 1, RowIndex - 1, message, false);
        } else {
            activity.runOnUiThread(new PositionTask(activity, ColumnNum, RowIndex, message));
        }
    }

    public static InterstitialManager getImpl() {
        return impl;
    }
}
