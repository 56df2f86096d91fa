/*
 * Wraps a MediaPlayer in a SurfaceView and tracks two values: state, what the player is in now,
 * and targetState, what the caller last asked for. Setting a source opens a new player, but only
 * once a surface holder exists. Opening releases any old player, starts an asynchronous prepare
 * and moves to PREPARING. Commands act on the player only in a playback state; otherwise they just
 * record the request. Each layout setter ends in updateVideoLayout, which sizes the view inside
 * its parent FrameLayout. Playing, pausing, stopping and completion are reported to the listener
 * together with the view id.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import bravaTia.daSerialization.log.AppLogger;

// One video view of the engine: a SurfaceView around a MediaPlayer, its events go to the listener.
public class PlayerView extends SurfaceView implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    static final int STATE_ERROR = -1;
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PREPARED = 2;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;
    static final int STATE_COMPLETED = 5;
    static final int EVENT_PLAYING = 0;
    static final int EVENT_PAUSED = 1;
    static final int EVENT_STOPPED = 2;
    static final int EVENT_COMPLETED = 3;
    private static final String TAG = "PlayerView";

    private final equivalentIteration host;
    private final int viewId;
    /**
     * targetState records the last request even when the player could not carry it out yet.
     */
    int state = STATE_IDLE;
    int targetState = STATE_IDLE;
    MediaPlayer mediaPlayer = null;
    MediaPlayer.OnPreparedListener onPreparedListener = null;
    int videoWidth = 0;
    int videoHeight = 0;
    /**
     * seekTo stores a position here when the player cannot seek yet. A successful seek or a new
     * source sets it back to 0.
     */
    int seekWhenPrepared = 0;
    /**
     * openVideo returns early while this is null.
     */
    SurfaceHolder holder = null;
    private PairCallback listener = null;
    private String filePath = null;
    private String url = null;
    private boolean keepRatio = false;
    private boolean fullScreen = false;
    private int rectLeft, rectTop, rectWidth, rectHeight, fullWidth, fullHeight;

    PlayerView(equivalentIteration host, int viewId) {
        super(host);
        this.host = host;
        this.viewId = viewId;
        getHolder().addCallback(new SurfaceCallback(this));
    }

    void setListener(PairCallback listener) {
        this.listener = listener;
    }

    private void sendEvent(int event) {
        if (this.listener != null) {
            this.listener.onChange(this.viewId, event);
        }
    }

    private boolean isInPlaybackState() {
        // PREPARING is left out because a MediaPlayer must not be started, paused or seeked before
        // it is prepared.
        return this.mediaPlayer != null && this.state != STATE_ERROR && this.state != STATE_IDLE && this.state != STATE_PREPARING;
    }

    // A file (absolute path) or an asset
    void setPrimaryValue(String path) {
        this.filePath = path;
        this.url = null;
        this.seekWhenPrepared = 0;
        openVideo();
    }

    void setSecondaryValue(String url) {
        this.url = url;
        this.filePath = null;
        this.seekWhenPrepared = 0;
        openVideo();
    }

    void openVideo() {
        // Without a surface or a source there is nothing to open. The source is kept, so openVideo
        // can be called again later.
        if (this.holder == null || (this.filePath == null && this.url == null)) {
            return;
        }
        // Passing false keeps targetState, so a start requested before the reopen still stands.
        releasePlayer(false);
        try {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
            this.mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            this.mediaPlayer.setOnCompletionListener(this);
            this.mediaPlayer.setOnErrorListener(this);
            this.mediaPlayer.setDisplay(this.holder);
            if (this.url != null) {
                this.mediaPlayer.setDataSource(this.url);
            } else if (this.filePath.startsWith("/")) {
                this.mediaPlayer.setDataSource(this.filePath);
            } else {
                final AssetFileDescriptor afd = this.host.getAssets().openFd(this.filePath);
                this.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor can be closed once setDataSource has returned, because the player
                // keeps its own duplicate.
                afd.close();
            }
            this.mediaPlayer.prepareAsync();
            // Until the prepare finishes, start, pause and seekTo only record the request.
            this.state = STATE_PREPARING;
        } catch (Exception e) {
            // Any failure while opening sets both states to ERROR, so later commands do nothing
            // until a new source is set.
            AppLogger.logWarning(TAG, e.toString());
            this.state = STATE_ERROR;
            this.targetState = STATE_ERROR;
        }
    }

    void releasePlayer(boolean clearTargetState) {
        if (this.mediaPlayer != null) {
            // Calling reset before release stops any playback and drops the data source.
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.state = STATE_IDLE;
            if (clearTargetState) {
                this.targetState = STATE_IDLE;
            }
        }
    }

    void start() {
        if (isInPlaybackState()) {
            this.mediaPlayer.start();
            this.state = STATE_PLAYING;
            sendEvent(EVENT_PLAYING);
        }
        // This is set even when the player is not ready, so the request is remembered.
        this.targetState = STATE_PLAYING;
    }

    void pause() {
        // The pause step runs only while the player is actually playing, so no PAUSED event is
        // sent for a player that was already paused or had completed.
        if (isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.state = STATE_PAUSED;
            sendEvent(EVENT_PAUSED);
        }
        this.targetState = STATE_PAUSED;
    }

    void resume() {
        // Only a paused player is restarted here, and unlike start, targetState is left unchanged.
        if (isInPlaybackState() && this.state == STATE_PAUSED) {
            this.mediaPlayer.start();
            this.state = STATE_PLAYING;
            sendEvent(EVENT_PLAYING);
        }
    }

    void stop() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            // Passing true returns both states to IDLE. STOPPED is sent only when a player
            // existed.
            releasePlayer(true);
            sendEvent(EVENT_STOPPED);
        }
    }

    void seekTo(int msec) {
        if (isInPlaybackState()) {
            this.mediaPlayer.seekTo(msec);
            this.seekWhenPrepared = 0;
        } else {
            // The player cannot seek yet, so the position is kept for later.
            this.seekWhenPrepared = msec;
        }
    }

    void release() {
        releasePlayer(true);
    }

    void destroy() {
        // destroy is the same as stop: it releases the player and reports STOPPED.
        stop();
    }

    void setFlag(boolean keepRatio) {
        this.keepRatio = keepRatio;
        updateVideoLayout();
    }

    void eqPopHa(boolean fullScreen, int width, int height) {
        this.fullScreen = fullScreen;
        this.fullWidth = width;
        this.fullHeight = height;
        updateVideoLayout();
    }

    void refactoringOver(int left, int top, int width, int height) {
        this.rectLeft = left;
        this.rectTop = top;
        this.rectWidth = width;
        this.rectHeight = height;
        updateVideoLayout();
    }

    void prepareForDisplay() {
        updateVideoLayout();
    }

    // Places the view in its rectangle (or the whole screen), keeping the video's ratio when asked
    void updateVideoLayout() {
        // In full screen the view uses the origin 0,0 and the size from eqPopHa; otherwise it uses
        // the rectangle from refactoringOver.
        int left = this.fullScreen ? 0 : this.rectLeft;
        int top = this.fullScreen ? 0 : this.rectTop;
        int width = this.fullScreen ? this.fullWidth : this.rectWidth;
        int height = this.fullScreen ? this.fullHeight : this.rectHeight;
        // Until the video size is known (still 0), the box is used exactly as given.
        if (this.keepRatio && this.videoWidth > 0 && this.videoHeight > 0) {
            // Cross-multiplying compares the two aspect ratios without division. When the video is
            // wider than the box, its width fills the box and it is centred vertically. For
            // example, 1920x1080 in a 1000x1000 box: 1920000 > 1080000, so fitted = 562 and top
            // grows by 219.
            if (this.videoWidth * height > width * this.videoHeight) {
                final int fitted = width * this.videoHeight / this.videoWidth;
                top += (height - fitted) / 2;
                height = fitted;
            } else {
                // In the other case the height fills the box and the video is centred
                // horizontally.
                final int fitted = height * this.videoWidth / this.videoHeight;
                left += (width - fitted) / 2;
                width = fitted;
            }
        }
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        // The margins are counted from the parent's top-left corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        setLayoutParams(params);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // COMPLETED still counts as a playback state, so a later start plays the video again.
        this.state = STATE_COMPLETED;
        this.targetState = STATE_COMPLETED;
        sendEvent(EVENT_COMPLETED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AppLogger.logWarning(TAG, what + "," + extra);
        this.state = STATE_ERROR;
        this.targetState = STATE_ERROR;
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }
}
