/*
 * Keeps PlayerView instances keyed by integer id inside a FrameLayout and offers two layers of
 * operations. The public static methods only pack a command code, an id or value in arg1, a flag
 * or value in arg2 and an optional Rect or String in obj into a Message, then send it to the
 * static commandHandler. The package-private instance methods look up a view by id and act on it,
 * doing nothing when the id has no view. The constructor installs a MessageHandler bound to the
 * new instance, so it must run before any static sender, and each later instance replaces the
 * handler that all senders use.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Rect;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class collProperty {
    /**
     * Passed as the last argument of every NestedTargetLockTask that pauseAll schedules.
     */
    static final int TIMEOUT_MS = 1000;
    equivalentIteration host = null;
    /**
     * Single listener shared by every view that addView creates.
     */
    PairCallback listener = new ProgressForwarder(this);
    // Receives the commands posted by the static senders below.
    static MessageHandler commandHandler = null;


    /**
     * Values for Message.what; each code is sent by exactly one static sender, from MSG_REQUEST_ID
     * in macrReferFull to MSG_RECT in eqPopHa.
     */
    private final static int MSG_REQUEST_ID = 0;
    private final static int MSG_CONCRETE = 1;
    private final static int MSG_CURSOR_COMMAND = 2;
    private final static int MSG_REFACTOR = 3;
    private final static int MSG_PRIORITY = 4;
    private final static int MSG_DEFINE = 5;
    private final static int MSG_PRIORITY_RESET = 6;
    private final static int MSG_SIGNATURE = 7;
    private final static int MSG_LOCAL = 8;
    private final static int MSG_CONTEXT = 9;
    private final static int MSG_REFRESH = 10;
    private final static int MSG_CALIBRATE = 11;
    private final static int MSG_RECT = 12;
    /**
     * Static counter shared by all instances; it starts at 0 and is only ever incremented.
     */
    private static int nextRequestId = 0;

    private FrameLayout container = null;
    /**
     * Maps view id to its PlayerView; every view added here is also a child of container until
     * removeView takes it out of both.
     */
    private SparseArray<PlayerView> viewsById = null;

    collProperty(equivalentIteration host, FrameLayout container) {
        this.host = host;
        this.container = container;
        commandHandler = new MessageHandler(this);
        this.viewsById = new SparseArray<PlayerView>();
    }

    /**
     * Walks the map by index; for each view it applies eqPopHa with flag false and size 0 by 0,
     * then hands host.runOnGlThread a NestedTargetLockTask for that id with TIMEOUT_MS.
     */
    final void pauseAll() {
        int n = this.viewsById.size();
        for (int i = 0; i < n; i++) {
            int id = this.viewsById.keyAt(i);
            PlayerView view = this.viewsById.get(id);
            if (view != null) {
                view.eqPopHa(false, 0, 0);
                this.host.runOnGlThread(new NestedTargetLockTask(this,id, TIMEOUT_MS));
            }
        }
    }

    public static void auPriority(int viewId) {
        Message msg = new Message();
        msg.what = MSG_PRIORITY;
        msg.arg1 = viewId;

        commandHandler.sendMessage(msg);
    }

    /**
     * infoId 0 sets the primary value and 1 the secondary one; any other infoId is ignored.
     */
    final void applyStringOp(int viewId, int infoId, String value) {
        PlayerView view = this.viewsById.get(viewId);
        if (view != null) {
            if (infoId == 0) {
                view.setPrimaryValue(value);
            } else if (infoId == 1) {
                view.setSecondaryValue(value);
            }
        }
    }

    final void resumeView(int viewId) {
        PlayerView view = this.viewsById.get(viewId);
        if (view != null) {
            view.resume();
        }
    }

    public static void concreteOp(int viewId) {
        Message msg = new Message();
        msg.what = MSG_CONCRETE;
        msg.arg1 = viewId;

        commandHandler.sendMessage(msg);
    }

    public static void contextEn(int viewId, boolean value) {
        Message msg = new Message();
        msg.what = MSG_CONTEXT;
        msg.arg1 = viewId;

        // Booleans travel as 1 or 0 in arg2, because a Message carries only int arguments besides
        // obj.
        if(value)
            msg.arg2 = 1;
        else
            msg.arg2 = 0;

        commandHandler.sendMessage(msg);
    }

    /**
     * Adding an id that is already present replaces the map entry, but the earlier view stays in
     * container with no map entry pointing to it.
     */
    final void addView(int viewId) {
        PlayerView view = new PlayerView(this.host, viewId);

        this.viewsById.put(viewId, view);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        this.container.addView(view, params);
        view.setZOrderOnTop(true);
        view.setListener(this.listener);
    }

    final void removeView(int viewId) {
        PlayerView view = this.viewsById.get(viewId);

        if (view != null) {
            view.destroy();
            this.viewsById.remove(viewId);

            this.container.removeView(view);
        }
    }

    /**
     * Showing calls prepareForDisplay before the view becomes visible; hiding uses INVISIBLE, so
     * the view keeps its place in the layout.
     */
    final void setViewVisible(int viewId, boolean visible) {
        PlayerView view = this.viewsById.get(viewId);
        if (view != null) {
            if (visible) {
                view.prepareForDisplay();
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void eqPopHa(int id, boolean flag,  int x, int y) {
        Message msg = new Message();
        msg.what = MSG_RECT;
        msg.arg1 = id;

        if(flag)
            msg.arg2 = 1;
        else
            msg.arg2 = 0;

        // The size travels as a Rect anchored at the origin, so x 320 and y 240 give obj = Rect(0,
        // 0, 320, 240).
        msg.obj = new Rect(0, 0, x, y);

        commandHandler.sendMessage(msg);
    }

    final void stopView(int viewId) {
        PlayerView view = this.viewsById.get(viewId);
        if (view != null) {
            view.stop();
        }
    }

    final void setViewFlag(int viewId, boolean value) {
        PlayerView view = this.viewsById.get(viewId);
        if (view != null) {
            view.setFlag(value);
        }
    }

    final void startView(int viewId) {
        PlayerView view = this.viewsById.get(viewId);
        if (view != null) {
            view.start();
        }
    }

    public static void sendRefresh(int viewId) {
        Message msg = new Message();
        msg.what = MSG_REFRESH;
        msg.arg1 = viewId;

        commandHandler.sendMessage(msg);
    }

    /**
     * Unlike the other senders, arg1 and arg2 carry a return code and an error value instead of a
     * view id.
     */
    public static void localCo(int retCode, int error) {
        Message msg = new Message();
        msg.what = MSG_LOCAL;
        msg.arg1 = retCode;
        msg.arg2 = error;

        commandHandler.sendMessage(msg);
    }

    // Posts the next id to the handler and returns it.
    public static int macrReferFull() {
        Message msg = new Message();
        msg.what = MSG_REQUEST_ID;
        msg.arg1 = nextRequestId;
        commandHandler.sendMessage(msg);
        // Sends the current value and returns it, then increments it, so the first call sends and
        // returns 0 and the next one 1.
        return nextRequestId++;
    }

    final void refactorView(int viewId,  int x1, int y1, int x2, int y2) {
        PlayerView view = this.viewsById.get(viewId);
        if (view != null) {
            view.refactoringOver(x1, y1, x2, y2);
        }
    }

    public static void priCal(int post, boolean flag) {
        Message msg = new Message();
        msg.what = MSG_CALIBRATE;
        msg.arg1 = post;

        if(flag)
            msg.arg2 = 1;
        else
            msg.arg2 = 0;

        commandHandler.sendMessage(msg);
    }

    public static void priRob(int id) {
        Message msg = new Message();
        msg.what = MSG_PRIORITY_RESET;
        msg.arg1 = id;

        commandHandler.sendMessage(msg);
    }

    public static void procedureCursorCom(int id, int val, String point) {
        Message msg = new Message();
        msg.what = MSG_CURSOR_COMMAND;
        msg.arg1 = id;
        msg.arg2 = val;
        // The String is passed in obj, alongside the id in arg1 and the value in arg2.
        msg.obj = point;

        commandHandler.sendMessage(msg);
    }

    final void seekView(int id, int index) {
        PlayerView view = this.viewsById.get(id);
        if (view != null) {
            view.seekTo(index);
        }
    }

    final void pauseView(int viewId) {
        PlayerView view = this.viewsById.get(viewId);
        if (view != null) {
            view.pause();
        }
    }

    public static void refactoringOver(int id,  int left, int top, int right, int bottom) {
        Message msg = new Message();
        msg.what = MSG_REFACTOR;
        msg.arg1 = id;
        // The four edges are packed into one Rect, while refactorView takes the same four values
        // as separate ints.
        msg.obj = new Rect(left, top, right, bottom);

        commandHandler.sendMessage(msg);
    }

    public static void signatureEqui(int viewId) {
        Message msg = new Message();
        msg.what = MSG_SIGNATURE;
        msg.arg1 = viewId;

        commandHandler.sendMessage(msg);
    }

    public static void snDefine(int viewId) {
        Message msg = new Message();
        msg.what = MSG_DEFINE;
        msg.arg1 = viewId;

        commandHandler.sendMessage(msg);
    }

    final void setViewRect(int viewId, boolean smallBox, int x, int y) {
        PlayerView view = this.viewsById.get(viewId);
        if (view != null) {
            view.eqPopHa(smallBox, x, y);
        }
    }

    final void releaseView(int viewId) {
        PlayerView view = this.viewsById.get(viewId);
        if (view != null) {
            view.release();
        }
    }

    /**
     * Native method whose body comes from a native library at run time.
     */
    public static native void lockNestedTarget(int cursorPosition, int lockMode);
}
