/*
 * Handles a prepared media player: marks the owning PlayerView as prepared (state 2), notifies its
 * listener, records the video size, applies any pending seek, and starts playback when the target
 * state is 3.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.media.MediaPlayer;

class MediaPreparedListener implements MediaPlayer.OnPreparedListener
{
    final PlayerView owner;

    MediaPreparedListener(PlayerView parent) {
        owner = parent;
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        // Prepared state
        owner.state = 2;

        if (owner.onPreparedListener != null)
        {
            owner.onPreparedListener.onPrepared(owner.mediaPlayer);
        }

        owner.videoWidth = mp.getVideoWidth();
        owner.videoHeight = mp.getVideoHeight();

        int seekToPosition = owner.seekWhenPrepared;
        if (seekToPosition != 0)
        {
            owner.seekTo(seekToPosition);
        }
        // A zero width or height skips the layout update.
        if (owner.videoWidth != 0 && owner.videoHeight != 0)
        {
            owner.updateVideoLayout();
        }

        // Playing target state
        if (owner.targetState == 3)
        {
            owner.start();
        }

    }
}
