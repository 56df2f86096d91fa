/*
 * Static holder for the application context and the manifest meta-data used as settings. init
 * stores the context and reads the meta-data once. It then pushes every key and value to the level
 * listeners and the string callback, reports the count to the handler and fires the action
 * listener, in that order. Later lookups use that cached bundle, or read the meta-data afresh from
 * a given context while init has not run. The remaining methods give package info, dates, an MD5
 * hex digest and system property reads.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.codec.Decoder;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.JsonWrapper;

/**
 * The app's configuration store and context holder. Its settings are the application's
 * meta-data entries in the manifest; a missing key reads as "" (null through the form with a context).
 */
public final class facClass {

    /**
     * 86,400,000 ms, the window isWithinDayOfFirstLaunch checks.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static Context context;
    private static Bundle settings;
    private static boolean registered;

    private static final List<ResultCallback> levelListeners = new ArrayList<>();
    private static ActionListener listener;
    private static CallbackHandler handler;
    private static StringListener stringCallback;

    private facClass() {}

    public static void init(Context ctx) {
        // Falls back to ctx itself when it has no application context.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        settings = readSettings(context);
        for (String key : settings.keySet()) {
            // Every value, whatever its type, becomes text through String.valueOf, so a boolean
            // true becomes "true" and a number its decimal form.
            final String value = String.valueOf(settings.get(key));
            // Copies the list for each key, so a listener may remove itself during the callback.
            for (ResultCallback callback : new ArrayList<>(levelListeners)) {
                callback.onResult(key, value);
            }
            if (stringCallback != null) {
                stringCallback.onStringChanged(value);
            }
        }
        // Runs after all keys are pushed; count is the number of meta-data entries, 0 when the
        // manifest declares none.
        if (handler != null) {
            handler.onSettingsLoaded(settings.size());
        }
        if (listener != null) {
            listener.onTriggered();
        }
    }

    private static Bundle readSettings(Context ctx) {
        try {
            final ApplicationInfo info = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data; an empty Bundle is
            // returned then.
            if (info.metaData != null) {
                return info.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failure also falls through to an empty Bundle, so callers never get null.
            AppLogger.logWarning(e.getMessage());
        }
        return new Bundle();
    }

    private static Bundle settings(Context ctx) {
        // Before init, a non-null ctx reads the meta-data anew on each call without caching it;
        // with no ctx either, the result is an empty Bundle.
        if (settings == null && ctx != null) {
            return readSettings(ctx);
        }
        return settings == null ? new Bundle() : settings;
    }

    public static String dereferenceImp(String key) {
        // Uses the stored context, so before init this returns "" for every key.
        final String value = dereferenceImp(key, context);
        return value == null ? "" : value;
    }

    public static String dereferenceImp(String key, Context ctx) {
        final Object value = settings(ctx).get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static Map<String, String> buildSettingsMap(Context ctx) {
        final Bundle bundle = settings(ctx);
        final Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, String.valueOf(bundle.get(key)));
        }
        return map;
    }

    public static JSONObject parseJsonObject(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    /** The settings as one JSON object: each value that holds a JSON object stands as an object. */
    public static JsonWrapper loadSettings(Context ctx) {
        final JsonWrapper json = new JsonWrapper();
        final Map<String, String> map = buildSettingsMap(ctx);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Non-JSON text parses to an empty object, so length > 0 keeps only values holding a
            // non-empty object; "{}" or "abc" stay strings.
            final JSONObject object = parseJsonObject(entry.getValue());
            if (object.length() > 0) {
                json.putOpt(entry.getKey(), object);
            } else {
                json.putOpt(entry.getKey(), entry.getValue());
            }
        }
        return json;
    }

    public static Collection<String> getAlertKeys() {
        // A copy, so callers can change the set without touching the settings.
        return new HashSet<>(settings(context).keySet());
    }

    public static Context getContext() {
        return context;
    }

    public static String getPackageName() {
        // "" before init has stored a context.
        return context == null ? "" : context.getPackageName();
    }

    public static String getPackageName(Activity activity) {
        return activity.getPackageName();
    }

    private static PackageInfo packageInfo() {
        try {
            // The NullPointerException case covers a call before init; the getters below then
            // return their fallbacks.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        final PackageInfo info = packageInfo();
        // 0 when package info can't be read.
        return info == null ? 0 : info.versionCode;
    }

    /** The sub-version: the number after the last dot of the version name, or 0. */
    public static int resolveLimit() {
        final PackageInfo info = packageInfo();
        if (info == null || info.versionName == null) {
            return 0;
        }
        try {
            // Example: "2.5.13" gives 13; a name with no dot is parsed whole, so "7" gives 7,
            // while "2.5-beta" fails to parse and gives 0.
            return Integer.parseInt(info.versionName.substring(info.versionName.lastIndexOf('.') + 1).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long getFirstLaunchTime() {
        final PackageInfo info = packageInfo();
        // Without package info the current time is used, so isWithinDayOfFirstLaunch then reads
        // true.
        return info == null ? System.currentTimeMillis() : info.firstInstallTime;
    }

    public static boolean isWithinDayOfFirstLaunch() {
        // Example: an install 23 hours ago gives true, one 25 hours ago gives false.
        return System.currentTimeMillis() - getFirstLaunchTime() < DAY_MS;
    }

    public static boolean isSameDay(long first, long second) {
        // Both calendars use the default time zone; comparing year and day-of-year makes 23:59 and
        // 00:01 of the next day differ.
        final Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        final Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static String getCurrentDate() {
        // Locale.US keeps the digits ASCII whatever the device locale; the date follows the
        // default time zone.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static String hashHex(String text) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            final StringBuilder hex = new StringBuilder();
            // getBytes without a charset uses the platform default encoding.
            for (byte b : digest.digest(text.getBytes())) {
                // %02x pads each byte to two lowercase hex digits, so the 16-byte digest gives 32
                // characters.
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, including null text, yields "".
            return "";
        }
    }

    public static String getSystemProperty(String name) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; any
            // failure returns "".
            final Class<?> properties = Class.forName("android.os.SystemProperties");
            final Method get = properties.getMethod("get", String.class);
            // get is static, hence the null receiver.
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return "";
        }
    }

    /** The reporting endpoint, a setting like any other. */
    public static String raCom() {
        return dereferenceImp(Decoder.decodeWithSeed((byte) 0, new byte[]{}, new byte[]{}));
    }

    public static void setLoggingEnabled(Activity activity) {
        // Only the current grant is checked; no permission is requested here.
        AppLogger.setStoragePermission(ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    public static void implementStlReg(boolean value) {
        registered = value;
    }

    public static void addLevelListener(ResultCallback callback) {
        // Duplicates are not filtered, so a callback added twice is notified twice by init.
        levelListeners.add(callback);
        // Replays every current setting to the new listener at once; before init the stored
        // context is null and nothing is replayed.
        for (Map.Entry<String, String> entry : buildSettingsMap(context).entrySet()) {
            callback.onResult(entry.getKey(), entry.getValue());
        }
    }

    public static void removeLevelListener(ResultCallback callback) {
        // Removes only one occurrence of the callback.
        levelListeners.remove(callback);
    }

    public static void setListener(ActionListener actionListener) {
        listener = actionListener;
    }

    public static void setHandler(CallbackHandler callbackHandler) {
        handler = callbackHandler;
    }

    public static void setStringCallback(StringListener callback) {
        stringCallback = callback;
    }
}
