/*
 * Contract for a component that is initialised with a Context, given a MediaEventCallback, told of
 * pause, start and stop, and offered touch and key events, returning a boolean for each. It also
 * holds int codes for media events and playback states in the 1000 to 1022 range.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface InputHandler {
    void init(Context ctxSlots);
    void setEventCallback(MediaEventCallback cb);
    void onPause();
    void onStart();
    void onStop();
    boolean onTouchEvent(MotionEvent ev);
    boolean onKeyEvent(KeyEvent e);

    // Declare the constants in an interface
    int EVENT_UNKNOWN = 1000;
    /**
     * EVENT_DEFAULT has the same value, 1000, as EVENT_UNKNOWN, so a received code cannot tell the
     * two apart.
     */
    int EVENT_DEFAULT = 1000;
    int EVENT_INIT = 1001;
    int EVENT_LOAD = 1002;
    int EVENT_START = 1003;
    int EVENT_LOOP = 1004;
    int EVENT_MUTE = 1005;
    int EVENT_PREPARED = 1006;
    int EVENT_VOLUME = 1008;
    int EVENT_COMPLETE = 1010;
    int EVENT_RESUME = 1011;
    int EVENT_STOP = 1012;
    int EVENT_PAUSE = 1013;

    /**
     * State codes are interleaved with event codes (1007 and 1009 fall between events, and
     * EVENT_SEEK is 1015), so a value's group cannot be inferred from its range.
     */
    int STATE_IDLE = 1007;
    int STATE_PREPARING = 1009;
    int STATE_BUFFERING = 1014;
    int STATE_ENDED = 1017;
    int STATE_PAUSED = 1016;
    int STATE_SEEKING = 1018;
    int STATE_ERROR = 1019;
    int STATE_RELEASED = 1020;
    int STATE_STOPPED = 1021;
    int STATE_FAILED = 1022;
    int EVENT_SEEK = 1015;
}
