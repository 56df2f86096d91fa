/*
 * Wraps one Android MediaPlayer holding a single track, opened either from a file path or from the
 * app's assets. play and load replace the player only when the path changes, so repeated calls
 * with the same path reuse the prepared player. Volume and the enabled flag are kept beside the
 * player and applied whenever a player is created or the flag changes, so disabling mutes rather
 * than stops. pause, resume and the focus-loss variants share the paused and pausedByFocusLoss
 * flags, which decide whether resumeIfPaused may restart playback.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.FileInputStream;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class SoundPlayer {
    private static final String TAG = "";

    private final Context context;
    private MediaPlayer player;
    private float leftVolume, rightVolume;
    private boolean paused, looping = false;
    /**
     * Path of the loaded track; null means nothing is loaded, which makes play and load create a
     * player.
     */
    private String currentPath;
    /**
     * Set only by pauseForFocusLoss and cleared only by resume; while set, resumeIfPaused does
     * nothing, and play, pause and release leave it unchanged.
     */
    private boolean pausedByFocusLoss = false;
    /**
     * When false the player is held at zero volume while the stored volumes are kept for
     * re-enabling.
     */
    private boolean enabled = true;

    public SoundPlayer(Context ctx) {
        this.context = ctx;
        resetState();
    }

    /**
     * Leaves enabled, looping and pausedByFocusLoss untouched, so they survive release.
     */
    private void resetState() {
        this.leftVolume = 0.5f;
        this.rightVolume = 0.5f;
        this.player = null;
        this.paused = false;
        this.currentPath = null;
    }

    private MediaPlayer createPlayer(String path) {
        MediaPlayer mp = new MediaPlayer();
        try {
            // Paths starting with the decoded prefix are opened as files; every other path is
            // treated as an asset name.
            if (path.startsWith(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -0x5B))) {
                FileInputStream fis = new FileInputStream(path);
                mp.setDataSource(fis.getFD());
                fis.close();
            } else {
                // Asset
                AssetFileDescriptor afd = context.getAssets().openFd(path);
                // Offset and length are passed because an asset descriptor covers a region inside
                // a larger packaged file.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            }
            // prepare is synchronous, so a returned player is ready to start.
            mp.prepare();
            // Applying volume here keeps a newly created player muted while the player is
            // disabled.
            mp.setVolume(enabled ? leftVolume : 0f, enabled ? rightVolume : 0f);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -0x5B) + e.getMessage(), e);
            // Any failure yields null, which play checks before use.
            mp = null;
        }
        return mp;
    }

    public void pause() {
        try {
            // paused is set only when something was actually playing, so pausing an idle player
            // leaves paused false.
            if (player != null && player.isPlaying()) {
                player.pause();
                paused = true;
            }
        } catch (IllegalStateException e) {
            AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) -0x5B, new byte[]{}, new byte[]{}));
        }
    }

    public void play(String filePath, boolean loop) {
        // LOAD data song (file / asset)
        if (currentPath == null) {
            player = createPlayer(filePath);
            // currentPath is recorded even when creation failed, so a repeat call with the same
            // path keeps the null player.
            currentPath = filePath;
        } else if (!currentPath.equals(filePath)) {
            if (player != null) {
                player.release();
            }
            player = createPlayer(filePath);
            currentPath = filePath;
        }
        if (player == null) {
            AppLogger.logWarning(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -0x5B));
            return;
        }
        // PLAY data song from the begin
        try {
            // Paused rewinds and restarts; playing only rewinds and keeps going; otherwise start,
            // which on a freshly prepared player begins at zero.
            if (paused) {
                player.seekTo(0);
                player.start();
            } else if (player.isPlaying()) {
                player.seekTo(0);
            } else {
                player.start();
            }
            // Looping is applied on every play, so the loop argument overrides the previous call's
            // setting.
            player.setLooping(loop);
            paused = false;
            looping = loop;
        } catch (Exception e) {
            AppLogger.logWarning(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -0x5B, new byte[]{}));
        }
    }

    public void setVolume(float volumeInSound) {
        // Clamps to 0..1, e.g. 1.7 becomes 1.0 and -0.2 becomes 0.0.
        if (volumeInSound < 0.0f) volumeInSound = 0.0f;
        if (volumeInSound > 1.0f) volumeInSound = 1.0f;
        this.rightVolume = volumeInSound;
        this.leftVolume = volumeInSound;
        // While disabled the value is only stored, and setEnabled(true) applies it later.
        if (player != null && this.enabled) {
            player.setVolume(leftVolume, rightVolume);
        }
    }

    public void load(String filePath) {
        // RELOAD data song (file / asset)
        if (currentPath == null || !currentPath.equals(filePath)) {
            if (player != null) {
                player.release();
            }
            player = createPlayer(filePath);
            currentPath = filePath;
        }
    }

    public void reload() {
        if (player != null) {
            player.release();
            // The new player starts unplayed and without looping until play sets it; a failed
            // creation leaves player null.
            player = createPlayer(currentPath);
            paused = false;
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) -0x5B, new byte[]{}, new byte[]{}));
            return false;
        }
    }

    public void release() {
        if (player != null) {
            player.release();
        }
        // Clearing currentPath makes the next play or load build a fresh player.
        resetState();
    }

    public boolean isSilent() {
        // Reports true when no music stream is active on the device, using the system service
        // looked up by the decoded name.
        AudioManager am = (AudioManager) context.getSystemService(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -0x5B, new byte[]{}));
        return !am.isMusicActive();
    }

    /**
     * Set enabled state; a disabled player is muted
     *
     * @param isEnabled Enabled state
     */
    void setEnabled(boolean isEnabled) {
        // Stored volumes are untouched, so re-enabling restores the earlier level.
        this.enabled = isEnabled;
        if (player != null) {
            player.setVolume(enabled ? leftVolume : 0f, enabled ? rightVolume : 0f);
        }
    }

    /**
     * Resume playback if paused
     * This resumes from current position and maintains loop setting
     */
    public void resume() {
        try {
            if (player != null && paused) {
                player.start();
                paused = false;
                // An explicit resume also lifts the focus-loss block on resumeIfPaused.
                pausedByFocusLoss = false;
            }
        } catch (IllegalStateException e) {
            AppLogger.logWarning(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -0x5B, new byte[]{}));
        }
    }

    /**
     * Replay from beginning
     * Uses current track and maintains loop setting
     */
    public void replay() {
        // Replay should always start from beginning, so call play() directly
        if (player != null) {
            // The path is unchanged, so play reuses the current player and rewinds it.
            play(currentPath, looping);
        }
    }

    /**
     * Get current volume
     *
     * @return Current volume (average of left and right)
     */
    public float getVolume() {
        // With no player this reports 0 even if setVolume stored a value, e.g. setVolume(0.8)
        // before any play still returns 0.
        return player != null ? (leftVolume + rightVolume) / 2 : 0f;
    }

    /**
     * Pause playback due to audio focus loss
     * Sets the pausedByFocusLoss flag to true
     */
    public void pauseForFocusLoss() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
                paused = true;
                pausedByFocusLoss = true;
            }
        } catch (IllegalStateException e) {
            AppLogger.logWarning(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -0x5B, new byte[]{}));
        }
    }

    /**
     * Resume playback if paused, but only if pause wasn't due to focus loss
     */
    public void resumeIfPaused() {
        try {
            // After pause() this restarts playback; after pauseForFocusLoss it does nothing until
            // resume() clears the flag.
            if (!pausedByFocusLoss && player != null && paused) {
                player.start();
                paused = false;
            }
        } catch (IllegalStateException e) {
            AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) -0x5B, new byte[]{}, new byte[]{}));
        }
    }
}
