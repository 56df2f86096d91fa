/*
 * SurfaceHolder callback that ties a PlayerView's playback to its surface. Creating the surface
 * stores the holder and opens the video, and destroying it clears the holder and releases the
 * player. A surface change starts playback once the conditions below hold.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.view.SurfaceHolder;

class SurfaceCallback implements android.view.SurfaceHolder.Callback {
    final PlayerView owner;
    
    SurfaceCallback(PlayerView outer) {
        this.owner = outer;
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Playback starts only when a player exists, state equals 3 and the surface size matches
        // the video size, for example 1280x720 on both; any other size leaves it waiting.
        boolean isValidState = owner.state == 3;
        boolean hasValidSize = owner.videoWidth == width && owner.videoHeight == height;
        if (owner.mediaPlayer != null && isValidState && hasValidSize) {
            // A pending position of 0 means start() runs without a seek.
            if (owner.seekWhenPrepared != 0) {
                owner.seekTo(owner.seekWhenPrepared);
            }
            owner.start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        owner.holder = holder;
        owner.openVideo();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The holder is set to null before releasePlayer(true) runs.
        owner.holder = null;
        owner.releasePlayer(true);
    }
}
