/*
 * Robolectric tests of configuration and preferences. facClass.init reads settings from the
 * application's manifest meta-data, which each test fills in through the package manager's shadow.
 * Lookups, level listeners, RemoteConfig overrides and SafePrefs reads and writes are then checked
 * against that state.
 */
package bravaTia.deductionArgument.collectionDefa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.daSerialization.prefs.SharedPrefsStore;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigStoreTest {

    private Application initWith(String key, String value) {
        final Application app = RuntimeEnvironment.getApplication();
        final Bundle metaData = new Bundle();
        metaData.putString(key, value);
        // The bundle is written into the package info that Robolectric keeps for this package, so
        // facClass.init reads it as manifest meta-data.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        facClass.init(app);
        return app;
    }

    @Test
    public void settingsComeFromTheManifestMetaDataAndReachLevelListeners() {
        initWith("splash", "gif");
        assertEquals("gif", facClass.dereferenceImp("splash"));
        // A missing key reads as "" through the one-argument lookup but as null through the
        // overload that takes a context.
        assertEquals("", facClass.dereferenceImp("absent"));
        assertNull(facClass.dereferenceImp("absent", RuntimeEnvironment.getApplication()));

        final Map<String, String> heard = new HashMap<>();
        // A listener added after init is called straight away with the settings already loaded, so
        // "splash" is heard without any further change.
        facClass.addLevelListener(heard::put);
        assertEquals("gif", heard.get("splash"));

        // forward sets an override that overrideOrDefault returns. "png" is not a number, so
        // getIntOrDefault falls back to 7.
        RemoteConfig.forward("splash", "png");
        assertEquals("png", RemoteConfig.overrideOrDefault("splash", "none"));
        assertEquals("none", RemoteConfig.overrideOrDefault("absent", "none"));
        assertEquals(7, RemoteConfig.getIntOrDefault("splash", 7));
    }

    @Test
    public void preferencesPersistAcrossStores() {
        initWith("k", "v");
        SafePrefs.putInt("launches", 3);
        SafePrefs.putString("referrer", "store");
        assertEquals(3, SafePrefs.getIntOrDefault("launches", 1));
        assertEquals("store", SafePrefs.getStringOrDefault("referrer", ""));
        assertEquals(5L, SafePrefs.getLongOrDefault("absent", 5L));

        // Two getInstance calls with the same name reach the same stored data, so a boolean
        // written through one is read back through the other.
        SafePrefs.getInstance("named").putBoolean("flag", true);
        final SharedPrefsStore again = SafePrefs.getInstance("named");
        assertTrue(again.getBoolean("flag", false));
    }
}
