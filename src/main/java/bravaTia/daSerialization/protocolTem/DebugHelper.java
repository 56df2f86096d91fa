/*
 * Static helpers that drive one shared RecordController from whatever thread calls them, logging
 * each step. Methods that touch the controller fetch the current activity and either call the
 * controller directly on the main looper or post a task to that activity's UI thread.
 * asPersistence schedules a StartupRouter on the current UI thread, immediately or after a delay
 * taken from remote config. formMemberwiseArray reports readiness, from saveInformationProcess
 * when a remote flag is true and otherwise from the controller.
 */
package bravaTia.daSerialization.protocolTem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import app.codec.Decoder;

import bravaTia.daSerialization.protocolTem.ads.RecordController;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

@SuppressLint("NamingConventionWarning")
public class DebugHelper
{
    /**
     * Set in the static block to the class's fully qualified name.
     */
    private static final String logTag;
    /**
     * Created once in the static initializer and shared by every method here and by tasks such as
     * DeferredCallTask that read it.
     */
    static RecordController uiHelper;
    
    static {
        DebugHelper.uiHelper = new RecordController();
        logTag = DebugHelper.class.getName();
    }
    
    public static void asPersistence() {
        AppLogger.logDebug(DebugHelper.logTag, Decoder.decodeWithSeedMiddle(new byte[] {}, (byte)(-52), new byte[] {}));
        final long durationMs = getDurationMs();
        long n;
        if (recordAttribute.skipDelay) {
            n = 0L;
        }
        else {
            n = durationMs;
        }
        // The delay is 0 when recordAttribute.skipDelay is set; otherwise it is the value from
        // getDurationMs, e.g. a config value of "2.5" gives 2500 ms.
        recordAttribute.runOnCurrentUiThreadDelayed(new StartupRouter(), n);
    }
    
    public static void conScrPerformance() {
        AppLogger.logDebug(DebugHelper.logTag, Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)(-52)));
    }
    
    public static void datConsSubt() {
        AppLogger.logDebug(DebugHelper.logTag, Decoder.decodeWithSeed((byte)(-52), new byte[] {}, new byte[] {}));
        final Activity activity = inneSplitterCollection.getCurrentActivity();
        // On the main looper the controller is called directly; from any other thread the activity
        // is handed to an ActivityHookTask posted with runOnUiThread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            DebugHelper.uiHelper.initialize(activity);
            return;
        }
        activity.runOnUiThread(new ActivityHookTask(activity));
    }
    
    public static boolean formMemberwiseArray() {
        // Boolean.parseBoolean yields true only for "true" in any case; any other value, including
        // null, falls through to the controller's own readiness check.
        if (Boolean.parseBoolean(RemoteConfig.overrideOrDefault(Decoder.decodeWithSeedMiddle(new byte[] {}, (byte)(-52), new byte[] {}), Decoder.decodeWithSeed((byte)(-52), new byte[] {}, new byte[] {})))) {
            return saveInformationProcess.getImpl().hasAdFor(-1001, 2);
        }
        final boolean hasReadyRecord = DebugHelper.uiHelper.hasReadyRecord();
        AppLogger.logDebug(DebugHelper.logTag, Decoder.decodeWithSeed((byte)(-52), new byte[] {}, new byte[] {}) + hasReadyRecord);
        return hasReadyRecord;
    }
    
    /**
     * Scales the configured float by 1000 and truncates it to a long: "0.75" gives 750, and an
     * unparsable value logs a warning and falls back to 1.0, giving 1000.
     */
    public static long getDurationMs() {
        float float1;
        try {
            float1 = Float.parseFloat(RemoteConfig.overrideOrDefault(Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)(-52)), Decoder.decodeWithSeed((byte)(-52), new byte[] {}, new byte[] {})));
        }
        catch (NumberFormatException ex) {
            AppLogger.logWarning(DebugHelper.logTag, Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)(-52)));
            float1 = 1.0f;
        }
        return (long)(1000.0f * float1);
    }
    
    public static void nameBina() {
        AppLogger.logDebug(DebugHelper.logTag, Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)(-52)));
    }
    
    public static void streamEx() {
        AppLogger.logDebug(DebugHelper.logTag, Decoder.decodeWithSeed((byte)(-52), new byte[] {}, new byte[] {}));
        final Activity activity = inneSplitterCollection.getCurrentActivity();
        // Same thread split as datConsSubt, but it calls startDelayed or posts a
        // StartOnUiThreadTask instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            DebugHelper.uiHelper.startDelayed(activity);
            return;
        }
        activity.runOnUiThread(new StartOnUiThreadTask(activity));
    }
}
