/*
 * Thin typed wrapper over one SharedPreferences instance. Each get delegates directly, and each
 * put opens an editor, sets one key and calls apply.
 */
package bravaTia.daSerialization.prefs;

import android.content.SharedPreferences;

/** One named SharedPreferences file; each write is applied at once. */
public class SharedPrefsStore {

    private final SharedPreferences preferences;

    /**
     * Package-private, so callers outside the package get instances through SafePrefs.getInstance.
     */
    SharedPrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Reading a key that was stored as another type throws ClassCastException.
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a following get
        // sees the value, but it may be lost if the process dies right after.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
