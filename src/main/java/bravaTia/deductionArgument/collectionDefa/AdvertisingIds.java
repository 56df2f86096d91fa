package bravaTia.deductionArgument.collectionDefa;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

import app.codec.Decoder;
import bravaTia.deductionArgument.collectionDefa.prefs.SharedPrefsProvider;

/** The device ids the device info reports: the system settings id and one id kept by the app. */
public final class AdvertisingIds {

    private static final String STORED_ID_KEY = Decoder.decodeWithSeed((byte) 31, new byte[]{}, new byte[]{});

    private AdvertisingIds() {}

    public static String getAdvertisingId(Context context) {
        final String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The app's own id, made once and kept in its preferences. */
    public static String loadStoredId(Context context) {
        final SharedPreferences prefs = SharedPrefsProvider.getSharedPreferences(context, context.getPackageName());
        String id = prefs.getString(STORED_ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(STORED_ID_KEY, id).apply();
        }
        return id;
    }
}
