/*
 * Static entry points for module sessions. resumeSessions posts a SessionFlushTask, and streamEx
 * clears streamingStarted and posts a CloseAllTask, both through
 * recordAttribute.runOnCurrentUiThread. inGlo does exactly what streamEx does. reportError logs
 * the given id as a warning under a tag decoded once at class load.
 */
package bravaTia.daSerialization.protocolTem;

import android.annotation.SuppressLint;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Controller of the module sessions: flushes them (SessionFlushTask) and closes them (CloseAllTask).
 */
@SuppressLint("NamingConventionWarning")
public class flagCallback {
    private static final String logTag = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 105);
    public static boolean streamingStarted;

    static String getLogTag() {
        return logTag;
    }

    public static void reportError(String id) {
        AppLogger.logWarning(logTag, id);
    }

    public static void resumeSessions() {
        recordAttribute.runOnCurrentUiThread(new SessionFlushTask());
    }

    public static void streamEx() {
        streamingStarted = false;
        recordAttribute.runOnCurrentUiThread(new CloseAllTask());
    }

    public static void inGlo() {
        streamEx();
    }
}
