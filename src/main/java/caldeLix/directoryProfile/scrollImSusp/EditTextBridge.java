/*
 * Static bridge that lets callers create Android text fields and control them by integer id.
 * createInputField hands out the id, and the setters post tasks to the activity's UI thread, where
 * each task looks the id up in editViews. Keyboard show and hide must be called on the main
 * thread. The constructor must run first, since it fills the shared layout, activity and editViews
 * statics that every other method uses.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.os.Looper;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodManager;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class EditTextBridge {
    static DeferredLayoutFrame layout;
    static final String logTag = "characterArroEqu";
    static equivalentIteration activity;
    static SparseArray<StyledEditText> editViews;
    /**
     * Multiplier for dpToPx. Only this class could change it and it never does, so it stays 5.0.
     */
    private static float dpScale = 5.0f;
    /**
     * Next id to hand out. It only grows, so ids are not reused after a removal.
     */
    private static int nextViewId;

    static void showKeyboard(int i) {
        // Off the main thread this only logs a warning and returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.logWarning(logTag, Decoder.decodeWithSeedMiddle(new byte[0], (byte) -124, new byte[0]));
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) equivalentIteration.getActivityContext().getSystemService(Decoder.decodeWithTail(new byte[0], new byte[0], (byte) -124));
        StyledEditText editText = editViews.get(i);
        if (editText != null) {
            // Focus and a relayout of the GL view come before the soft-input request. An
            // unregistered id does nothing.
            editText.requestFocus();
            activity.getGlView().requestLayout();
            inputMethodManager.showSoftInput(editText, 0);
            activity.getGlView().setTextInputActive(true);
        }
    }

    static void hideKeyboard(int i) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.logWarning(logTag, Decoder.decodeWithTail(new byte[0], new byte[0], (byte) -124));
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) equivalentIteration.getActivityContext().getSystemService(Decoder.decodeWithTail(new byte[0], new byte[0], (byte) -124));
        StyledEditText editText = editViews.get(i);
        if (editText != null) {
            // After hiding, focus returns to the GL view and the activity hides its system UI.
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            activity.getGlView().setTextInputActive(false);
            activity.getGlView().requestFocus();
            activity.hideSystemUi();
        }
    }

    private static native void targetRel(int i, String str, int i2);

    private static native void assemblyPassSignal(int i, String str);

    private static native void deadReturnFlag(int i);

    public static void notifyTarget(int i, String str, int i2) {
        targetRel(i, str, i2);
    }

    public static void passSignal(int i, String str) {
        assemblyPassSignal(i, str);
    }

    public static void removeEditText(int i) {
        deadReturnFlag(i);
    }

    public static int dpToPx(float f) {
        // Truncates toward zero: 2.5 dp at scale 5.0 gives 12 px, not 12.5.
        return (int) (dpScale * f);
    }

    public EditTextBridge(DeferredLayoutFrame deferredLayoutFrame) {
        // A second instance replaces these statics and starts an empty editViews, while nextViewId
        // keeps counting.
        layout = deferredLayoutFrame;
        activity = (equivalentIteration) equivalentIteration.getActivityContext();
        editViews = new SparseArray<>();
    }

    public static int createInputField(int i, int i2, int i3, int i4, float f) {
        // The id is returned before the UI thread builds the field. Setters posted afterwards
        // through runOnUiThread queue behind this task, so they find the field. The first call
        // returns 0, the next 1.
        int i5 = nextViewId;
        activity.runOnUiThread(new CreateInputFieldTask(f, i, i2, i3, i4, i5));
        int i6 = nextViewId;
        nextViewId = i6 + 1;
        return i6;
    }

    public static void setCustomValue(int i, int i2) {
        activity.runOnUiThread(new ApplyValueTask(i, i2));
    }

    public static void setTextColor(int i, int i2, int i3, int i4, int i5) {
        activity.runOnUiThread(new TextColorTask(i, i5, i2, i3, i4));
    }

    public static void setHintColor(int i, int i2, int i3, int i4, int i5) {
        // The fifth argument becomes alpha in SetHintColorTask: (3, 255, 0, 0, 128) gives
        // half-transparent red for field 3.
        activity.runOnUiThread(new SetHintColorTask(i, i5, i2, i3, i4));
    }

    public static void setItemText(int i, String str) {
        activity.runOnUiThread(new TextSetter(i, str));
    }

    public static void setFont(int i, String str, float f) {
        activity.runOnUiThread(new SetTextStyleTask(i, str, f));
    }

    public static void setPadding(int i, int i2, int i3, int i4, int i5) {
        activity.runOnUiThread(new SupportInfoTask(i, i2, i3, i4, i5));
    }

    public static void setHint(int i, String str) {
        activity.runOnUiThread(new SetHintTask(i, str));
    }

    public static void setVisibility(int i, boolean z) {
        activity.runOnUiThread(new SetVisibilityTask(i, z));
    }

    public static void setImeOption(int i, int i2) {
        activity.runOnUiThread(new ImeOptionSetter(i, i2));
    }

    public static void setEnabled(int i) {
        activity.runOnUiThread(new SetEnabledTask(i));
    }

    public static void removeView(int i) {
        activity.runOnUiThread(new RemoveViewTask(i));
    }

    public static void setLayoutParams(int i, int i2) {
        activity.runOnUiThread(new AdjustValueTask(i, i2));
    }

    public static void setValue(int i) {
        activity.runOnUiThread(new ValueTask(i));
    }

    public static void putValue(int i, int i2) {
        activity.runOnUiThread(new KeyedValueTask(i, i2));
    }

    public static void incrementNamespace(int i, int i2) {
        activity.runOnUiThread(new NamespaceIncrementTask(i, i2));
    }
}
