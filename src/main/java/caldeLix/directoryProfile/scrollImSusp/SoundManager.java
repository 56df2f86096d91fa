/*
 * playEffect starts an asynchronous load and records a SoundEntry under the sound id SoundPool
 * returns. The entry waits in soundMap for SoundLoadListener, which is registered in the
 * constructor. loadSound is the play step: it takes the entry's values and returns the stream id.
 * setEnabled also pauses or resumes every active stream.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.util.SparseArray;

import bravaTia.daSerialization.log.AppLogger;

// The engine's sound effects on a SoundPool: an effect plays once SoundPool has loaded it.
public class SoundManager {
    private static final String TAG = "SoundManager";
    final SparseArray<SoundEntry> soundMap = new SparseArray<SoundEntry>();
    final SoundPool soundPool;
    private final Context context;
    private boolean enabled = true;

    SoundManager(Context context) {
        this.context = context;
        // At most five effects sound at once; beyond that, SoundPool stops a lower-priority stream
        // to make room.
        this.soundPool = new SoundPool.Builder().setMaxStreams(5).build();
        this.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
    }

    // Loads the effect (a file by absolute path, or an asset) and plays it when loaded
    public void playEffect(String path, boolean loop, float volume, float rate) {
        int soundId = 0;
        try {
            if (path.startsWith("/")) {
                soundId = this.soundPool.load(path, 1);
            } else {
                AssetFileDescriptor afd = this.context.getAssets().openFd(path);
                try {
                    soundId = this.soundPool.load(afd, 1);
                } finally {
                    afd.close();
                }
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.toString());
        }
        // A failed load leaves soundId at 0 and nothing is recorded, so that effect never plays.
        if (soundId != 0) {
            // A loops value of -1 repeats forever and 0 plays once. The priority is always 1.
            this.soundMap.put(soundId, new SoundEntry(path, 1, loop ? -1 : 0, volume, rate));
        }
    }

    int loadSound(String resourceId, int soundId, int priority, int loops, float volume, float rate) {
        // Disabled effects still start, at volume 0, and still get a stream id.
        final float level = this.enabled ? volume : 0f;
        final int streamId = this.soundPool.play(soundId, level, level, priority, loops, rate);
        // SoundPool returns 0 when it cannot play, and the path is then logged.
        if (streamId == 0) {
            AppLogger.logWarning(TAG, resourceId);
        }
        return streamId;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            this.soundPool.autoPause();
        } else {
            this.soundPool.autoResume();
        }
    }
}
