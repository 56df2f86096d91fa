/*
 * Turns each audio focus change into a task for inneSplitterCollection.runTask, built with this
 * listener, and ignores any code other than the four it checks.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        // The codes -1, -2 and -3 are AudioManager's loss, transient loss and transient loss with
        // ducking.
        if (focusChange == -1) {
            inneSplitterCollection.runTask(new ImageFlushTask(this));
        } else if (focusChange == -2) {
            inneSplitterCollection.runTask(new StopPlaybackTask(this));
        } else if (focusChange == -3) {
            inneSplitterCollection.runTask(new FlushTask(this));
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            inneSplitterCollection.runTask(new DelayedFlushTask(this));
        }
    }
}
