package caldeLix.directoryProfile.scrollImSusp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.codec.Decoder;

// The engine's static helper: the current activity, the engine-thread queue, music, sound effects,
// sensors and the key/value preferences.
public class inneSplitterCollection {
    private static Activity activity = null;
    private static PairCallback2 pairCallback = null;
    static SoundPlayer music = null;
    static SoundManager effects = null;
    static compilerCombBinary sensors = null;

    static void register(Activity host) {
        activity = host;
        if (music == null) {
            music = new SoundPlayer(host);
            effects = new SoundManager(host);
        }
    }

    static void onResume() {
        music.resumeIfPaused();
        sensors.registerAllSensors();
    }

    static void onPause() {
        music.pause();
        sensors.stopSensors();
    }

    // The engine's entries for the music, the sound effects and the sensors
    public static void playMusic(String path, boolean loop) {
        music.play(path, loop);
    }

    public static void pauseMusic() {
        music.pause();
    }

    public static void resumeMusic() {
        music.resume();
    }

    public static void setMusicVolume(float volume) {
        music.setVolume(volume);
    }

    public static void stopMusic() {
        music.release();
    }

    public static void playEffect(String path, boolean loop, float volume, float rate) {
        effects.playEffect(path, loop, volume, rate);
    }

    public static void startSensors() {
        sensors.registerAllSensors();
    }

    public static void stopSensors() {
        sensors.stopSensors();
    }

    public static void setSensorSamplingRate(float samplingRate) {
        sensors.setSamplingRate(samplingRate);
    }

    public static Activity getActivity() {
        return activity;
    }

    public static Activity getCurrentActivity() {
        return activity;
    }

    public static Activity getTopActivity() {
        return activity;
    }

    public static Activity getActiveScreen() {
        return activity;
    }

    public static Context getContext() {
        return activity;
    }

    public static Context byf1kte() {
        return activity;
    }

    // Runs the runnable on the engine's thread.
    public static void runTask(Runnable runnable) {
        ((equivalentIteration) activity).runOnGlThread(runnable);
    }

    public static void queueRunnable(Runnable runnable) {
        runTask(runnable);
    }

    // Drops the work still waiting for the engine's thread.
    static void clearPending() {
        ((equivalentIteration) activity).getGlView().clearPending();
    }

    static native void processBytes(byte[] bytes);

    // Turns the music and the sound effects on or off.
    static void setEnabled(boolean enabled) {
        music.setEnabled(enabled);
        effects.setEnabled(enabled);
    }

    public static void nD3rSQL1dkUWvFTZ(PairCallback2 callback) {
        pairCallback = callback;
    }

    // The engine's preferences file, under the hidden name the app reads it back by (UsageStatsStore).
    private static final String PREFS_NAME = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 114, new byte[]{});

    private static SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void stacDebugModule(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void hierarchyDes(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String paletteSignatureIncrement(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }
}
