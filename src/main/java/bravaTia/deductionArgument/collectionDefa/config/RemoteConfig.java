/*
 * Typed getters over string settings. overrideOrDefault takes a forwarded value when the key has
 * one and otherwise asks facClass, treating null or empty as missing. The boolean, int, long and
 * double getters parse that string and fall back to their default on unparsable text. Each
 * numbered getter reads one fixed key decoded from its number.
 */
package bravaTia.deductionArgument.collectionDefa.config;

import java.util.HashMap;
import java.util.Map;

import app.codec.Decoder;
import bravaTia.deductionArgument.collectionDefa.facClass;

/**
 * Feature flags and values. A value forwarded at run time (the configuration's level
 * listeners call {@link #forward}) wins over the app's settings; each getter falls back
 * to its default when neither holds the key.
 */
public final class RemoteConfig {

    /**
     * Guarded by the class lock, since forward and overrideOrDefault are both synchronized.
     */
    private static final Map<String, String> overrides = new HashMap<>();

    private RemoteConfig() {}

    public static synchronized void forward(String key, String value) {
        // A later forward for the same key replaces the earlier value; a null value is stored too
        // and, because containsKey then holds, hides the facClass setting so the default is
        // returned.
        overrides.put(key, value);
    }

    public static synchronized String overrideOrDefault(String key, String defaultValue) {
        // Example: with no override and a setting "5", getIntOrDefault returns 5; after
        // forward(key, "") the empty override wins and the default comes back.
        final String value = overrides.containsKey(key) ? overrides.get(key) : facClass.dereferenceImp(key);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public static String getOverrideOrFallback(String key, String fallback) {
        return overrideOrDefault(key, fallback);
    }

    public static boolean getBooleanOrDefault(String key, boolean defaultValue) {
        // parseBoolean is true only for "true" in any letter case, so values like "1" or "yes"
        // read as false, not as the default.
        return Boolean.parseBoolean(overrideOrDefault(key, String.valueOf(defaultValue)));
    }

    public static int getIntOrDefault(String key, int defaultValue) {
        try {
            // trim lets " 42 " parse as 42; text such as "4.2" throws and yields defaultValue.
            return Integer.parseInt(overrideOrDefault(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static long getLongOrDefault(String key, long defaultValue) {
        try {
            return Long.parseLong(overrideOrDefault(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static double getDoubleOrDefault(String key, double defaultValue) {
        try {
            return Double.parseDouble(overrideOrDefault(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The key of setting number n (the keys are hidden like the app's other strings). */
    private static String key(int n) {
        return Decoder.decodeWithSeed((byte) n, new byte[]{}, new byte[]{});
    }

    private static boolean setting(int n) {
        // Any missing, empty or unparsable flag reads as false.
        return getBooleanOrDefault(key(n), false);
    }

    public static boolean isSetting03() { return setting(3); }

    public static boolean isSetting04() { return setting(4); }

    public static boolean isSetting06() { return setting(6); }

    public static boolean isSetting07() { return setting(7); }

    public static boolean isSetting11() { return setting(11); }

    public static boolean isSetting16() { return setting(16); }

    public static boolean isSetting17() { return setting(17); }

    public static boolean isSetting28() { return setting(28); }

    public static boolean isSetting29() { return setting(29); }

    public static boolean isSetting33() { return setting(33); }

    public static boolean isSetting34() { return setting(34); }

    public static boolean isSetting36() { return setting(36); }

    public static boolean isSetting42() { return setting(42); }

    public static boolean isSetting45() { return setting(45); }

    public static boolean isSetting51() { return setting(51); }

    public static boolean isSetting53() { return setting(53); }

    public static boolean isSetting57() { return setting(57); }

    public static boolean isSetting58() { return setting(58); }

    public static int getCount06() { return getIntOrDefault(key(106), 0); }

    public static int getCount11() { return getIntOrDefault(key(111), 0); }

    public static int getCount13() { return getIntOrDefault(key(113), 0); }

    public static int getCount17() { return getIntOrDefault(key(117), 0); }

    public static long getRatio12() { return getLongOrDefault(key(212), 0L); }

    /**
     * Parsed as a double and narrowed to float, so precision beyond a float's is lost.
     */
    public static float getRatio02() { return (float) getDoubleOrDefault(key(202), 0); }

    public static float getRatio13() { return (float) getDoubleOrDefault(key(213), 0); }

    public static float getMinRatio() { return (float) getDoubleOrDefault(key(200), 0); }

    public static double getRatioDouble01() { return getDoubleOrDefault(key(301), 0); }

    public static double getRatioDouble02() { return getDoubleOrDefault(key(302), 0); }

    public static long getViewDelay() { return getLongOrDefault(key(400), 0L); }

    /**
     * Returns "" when the setting is missing or empty.
     */
    public static String getLabel03() { return overrideOrDefault(key(503), ""); }

    public static boolean getFirstEntryAdServed() { return getBooleanOrDefault(key(600), false); }
}
