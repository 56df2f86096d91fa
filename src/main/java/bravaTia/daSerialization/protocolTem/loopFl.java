/*
 * Static coordinator that posts layout, init, stop and clear tasks to the UI thread through
 * recordAttribute, and keeps one delayed flush on a main-looper Handler. pendingFlag and scheduled
 * guard that delayed post so that only one is queued, and cancelPending resets both and removes
 * the callback. restartRequested and streamActive decide which steps flushAll runs again, and
 * layoutParams and layoutBelow hold the placement last built by LayoutUpdateTask.
 */
package bravaTia.daSerialization.protocolTem;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class loopFl extends DelayGate {
    private static final long CLEAR_DELAY_MS = 1000L;
    static boolean ready;
    static final String LOG_NAME;
    static String logTag6;
    public static boolean restartRequested;
    public static boolean streamActive;
    static boolean layoutBelow;
    private static boolean scheduled;
    private static Handler handler;
    static boolean pendingFlag;
    private static Runnable flushTask;
    static RelativeLayout.LayoutParams layoutParams;

    static {
        LOG_NAME = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 28);
        logTag6 = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 28);
        restartRequested = false;
        streamActive = false;
        layoutBelow = true;
        scheduled = false;
        // The Handler is bound to the main looper, so flushTask runs on the UI thread whichever
        // thread calls schedulePending.
        handler = new Handler(Looper.getMainLooper());
        pendingFlag = false;
        // A single shared instance, so removeCallbacks in cancelPending matches exactly what
        // schedulePending posted.
        flushTask = new PersistenceResetTask();
    }

    @SuppressLint("NamingConventionWarning")
    public static void setEnabled(final boolean enabled) {
        recordAttribute.runOnCurrentUiThread(new RetryTask(enabled));
    }

    public static void cancelPending() {
        loopFl.pendingFlag = false;
        loopFl.handler.removeCallbacks(loopFl.flushTask);
        loopFl.scheduled = false;
    }

    public static void schedulePending() {
        if (!loopFl.scheduled) {
            // pendingFlag being true while scheduled is false is logged as an error and nothing is
            // posted; cancelPending resets both flags, which allows scheduling again.
            if (loopFl.pendingFlag) {
                AppLogger.logError(loopFl.logTag6, Decoder.decodeWithSeed((byte) 28, new byte[]{}, new byte[]{}));
                return;
            }
            loopFl.pendingFlag = true;
            // The delay is DelayGate's remainingMillis() plus 10 ms, so with 500 ms remaining the
            // flush runs after 510 ms.
            loopFl.handler.postDelayed(loopFl.flushTask, remainingMillis() + 10L);
            loopFl.scheduled = true;
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void asPersistence() {
        setEnabled(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void conScrPerformance() {
        recordAttribute.runOnCurrentUiThread(new NoOpTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void datConsSubt() {
        AppLogger.logVerbose(loopFl.logTag6, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 28));
        recordAttribute.runOnCurrentUiThread(new InitOverlayTask());
        // After posting the init task it also requests a stop with keepState false, which turns
        // OverlayItem.debugMode off.
        docuExpressionPerf();
    }

    @SuppressLint("NamingConventionWarning")
    public static void docuExpressionPerf() {
        requestFlush(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void icoDestTemporary(final int leftMargin, final int topMargin, final boolean alignTop) {
        recordAttribute.runOnCurrentUiThread(new LayoutUpdateTask(leftMargin, topMargin, alignTop));
    }

    @SuppressLint("NamingConventionWarning")
    public static void inGlo() {
        recordAttribute.runOnCurrentUiThread(new ShutdownTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void requestFlush(final boolean flushingNow) {
        // The argument becomes SessionStopTask's keepState, so false also clears
        // OverlayItem.debugMode.
        recordAttribute.runOnCurrentUiThread(new SessionStopTask(flushingNow));
    }

    @SuppressLint("NamingConventionWarning")
    public static void nameBina() {
        recordAttribute.runOnCurrentUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @SuppressLint("NamingConventionWarning")
    public static void streamEx() {
        // streamActive is set before the clear task runs 1000 ms later, so a flushAll call in
        // between calls streamEx again and posts a second clear task.
        loopFl.streamActive = true;
        recordAttribute.runOnCurrentUiThreadDelayed(new ClearAllTask(), 1000L);
    }

    /**
     * Runs datConsSubt when a restart was requested, then requests a stop every time, then calls
     * streamEx again if streaming was active. Because datConsSubt itself requests a stop,
     * restartRequested true means two stop tasks are posted.
     */
    public static void flushAll() {
        if (restartRequested) {
            datConsSubt();
        }
        docuExpressionPerf();
        if (streamActive) {
            streamEx();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void datConsSubt(final OverlayItem item) {
        // Overload for a single item: it logs the item's base id and posts an OverlayLayoutTask
        // for that item only, without the stop request that the no-argument version makes.
        AppLogger.logVerbose(loopFl.logTag6, item.getBaseId() + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 28));
        recordAttribute.runOnCurrentUiThread(new OverlayLayoutTask(item));
    }
}
