/*
 * Answers two device-state questions from system services: whether an active network is connected,
 * and whether this app's process is in the foreground. Each check returns false when the needed
 * service or process list is unavailable, so callers never get an exception from a missing
 * service.
 */
package bravaTia.daSerialization.log;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

/**
 * Device state checks: network and foreground.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isNetworkConnected(final Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // With no network, getActiveNetworkInfo returns null, which counts as disconnected.
        final NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // The network check under the name AppLogger and the ad views call it by.
    public static boolean isIntegrityVerified(final Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isAppInForeground(final Context context) {
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // A null process list is treated as not being in the foreground.
        final List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (final ActivityManager.RunningAppProcessInfo p : processes) {
            // A process counts only if it is IMPORTANCE_FOREGROUND and its name equals the package
            // name exactly, so an app process with a suffixed name such as "pkg:remote" never
            // matches.
            if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && p.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
