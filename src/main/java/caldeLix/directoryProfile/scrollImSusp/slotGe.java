package caldeLix.directoryProfile.scrollImSusp;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

// The engine's GL view: a plain view that takes focus, touches and keys for the engine's renderer
// (a host, see EngineRenderer) and runs the engine's work on the engine's own thread.
public class slotGe extends View {
    private static slotGe current = null;
    private static HandlerThread sharedEngineThread = null;
    final EngineRenderer target = new EngineRenderer();
    final EngineRenderer sink = target;
    final Handler engineHandler;
    private boolean keyboardShown = false;
    private boolean textInputActive = false;

    public slotGe(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        if (sharedEngineThread == null) {
            sharedEngineThread = new HandlerThread(slotGe.class.getSimpleName());
            sharedEngineThread.start();
        }
        this.engineHandler = new Handler(sharedEngineThread.getLooper());
        current = this;
    }

    public void queueEvent(Runnable runnable) {
        this.engineHandler.post(runnable);
    }

    void clearPending() {
        this.engineHandler.removeCallbacksAndMessages(null);
    }

    public static void dispatchAcceleration(float x, float y, float z, long timestamp) {
        current.queueEvent(new AccelerationTask(x, y, z, timestamp));
    }

    public void setKeyboardShown(boolean shown) {
        this.keyboardShown = shown;
    }

    public void setTextInputActive(boolean active) {
        this.textInputActive = active;
    }

    // Nothing in the code opens the GL view's own text input, so it has no input view.
    public TextView getInputView() {
        return null;
    }

    // Typed text belongs to the engine's renderer (a host, not rebuilt)
    public void onBackspace() {
    }

    public void onTextInput(String text) {
    }

    public void onPause() {
        queueEvent(new HostSyncTask(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.textInputActive || this.keyboardShown) {
            requestFocus();
            return true;
        }
        final int index = event.getActionIndex();
        final int id = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                queueEvent(new PositionTask(this, id, event.getX(index), event.getY(index)));
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    queueEvent(new ViewMoveTask(this, event.getPointerId(i), event.getX(i), event.getY(i)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                queueEvent(new ViewScrollTask(this, id, event.getX(index), event.getY(index)));
                break;
            default:
                break;
        }
        return true;
    }

    // The keys the engine handles go to its renderer; the others (volume, ...) keep their system use
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                queueEvent(new IndexedRunnable(this, keyCode));
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
