/*
 * Finishes a sound once the SoundPool reports its load. On status 0 (success), it looks up the
 * owner's entry for the id, stores the result of loadSound as the entry's streamId and wakes
 * threads waiting on that entry.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.media.SoundPool;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final SoundManager owner;

    public SoundLoadListener(SoundManager parent) {
        owner = parent;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int soundId, int loadStatus) {
        if (loadStatus == 0) {
            // Get sound object
            final SoundEntry soundObj = owner.soundMap.get(soundId);
            // A failed load, or an id with no entry, wakes no waiting thread.
            if (soundObj != null) {
                soundObj.streamId =
                        owner.loadSound(soundObj.resourceId,
                                soundId,
                                soundObj.priority,
                                soundObj.loops,
                                soundObj.volume,
                                soundObj.rate);

                // Wake up threads waiting on this sound
                synchronized (soundObj) {
                    soundObj.notifyAll();
                }
            }
        }
    }
}
