/*
 * Gives static access to SharedPreferences through SharedPrefsStore, using the context that
 * facClass returns at call time. The typed get and put helpers all use the store named after the
 * package, and getInstance reaches a store with any other name. Each call builds a new wrapper and
 * looks the preferences up again, so nothing is cached in this class.
 */
package bravaTia.daSerialization.prefs;

import android.content.Context;

import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.prefs.SharedPrefsProvider;

/**
 * The app's preferences: a default store named after the package, and named stores, all
 * on the context that {@link facClass} holds.
 */
public final class SafePrefs {

    private SafePrefs() {}

    public static SharedPrefsStore getInstance(String name) {
        final Context context = facClass.getContext();
        return new SharedPrefsStore(SharedPrefsProvider.getSharedPreferences(context, name));
    }

    /**
     * The default store's name is facClass's package name.
     */
    private static SharedPrefsStore store() {
        return getInstance(facClass.getPackageName());
    }

    /**
     * Each get returns defaultValue when the key is absent from the store.
     */
    public static int getIntOrDefault(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    public static boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public static long getLongOrDefault(String key, long defaultValue) {
        return store().getLong(key, defaultValue);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    /**
     * Writes go through SharedPrefsStore, which applies them asynchronously.
     */
    public static void putInt(String key, int value) {
        store().putInt(key, value);
    }

    public static void putLong(String key, long value) {
        store().putLong(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        store().putBoolean(key, value);
    }

    public static void putString(String key, String value) {
        store().putString(key, value);
    }
}
