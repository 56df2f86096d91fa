/*
 * Listener that copies the MediaPlayer's video size into the PlayerView and fixes the surface
 * holder to that size.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.media.MediaPlayer;

class VideoSizeListener implements android.media.MediaPlayer.OnVideoSizeChangedListener {
    final PlayerView owner;
    
    VideoSizeListener(PlayerView outer) {
        this.owner = outer;
    }
    
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The size is read back from the player rather than taken from the callback arguments.
        owner.videoWidth = mp.getVideoWidth();
        owner.videoHeight = mp.getVideoHeight();
        // A zero width or height skips setFixedSize, although the zeros are still stored in the
        // owner.
        if (owner.videoWidth != 0 && owner.videoHeight != 0) {
            owner.getHolder().setFixedSize(owner.videoWidth, owner.videoHeight);
        }
    }
}
