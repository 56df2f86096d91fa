package app.core.util;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of the memory recorder: date stamp, byte sizes, device detail and config values.
 */
public final class CommonUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private CommonUtils() {}

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String formatByteSize(long bytes) {
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, unit == 0 ? "%.0f %s" : "%.1f %s", size, UNITS[unit]);
    }

    public static String getDeviceDetail() {
        return Build.MANUFACTURER + " " + Build.VERSION.RELEASE + " " + Build.VERSION.SDK_INT;
    }

    /** A value set for the process (a system property), "" when none is. */
    public static String getConfigValue(String key) {
        if (key == null || key.isEmpty()) return "";
        return System.getProperty(key, "");
    }
}
