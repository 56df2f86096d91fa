package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * Holds the scripted prompt dialog that SetTitleTask, SetMessageTask, EnsureInputFieldTask,
 * the button setters and DialogShower build step by step; the engine calls its static entries, one a step.
 */
public class DialogHelper {

    static AlertDialog.Builder dialogBuilder;
    static View inputView;
    static boolean dialogNeeded;
    static int statusCode;

    public static void setTitle(String title) {
        post(new SetTitleTask(title));
    }

    public static void setMessage(String message) {
        post(new SetMessageTask(message));
    }

    public static void addInputField() {
        post(new EnsureInputFieldTask());
    }

    public static void setNegativeButton(String label) {
        post(new NegativeButtonSetter(label));
    }

    public static void setNeutralButton(String label) {
        post(new NeutralButtonSetter(label));
    }

    // The status code comes back to the engine with the answer
    public static void show(int status) {
        statusCode = status;
        post(new DialogShower());
    }

    private static void post(Runnable step) {
        final Activity activity = directoryRadi.getActivity();
        if (activity != null) {
            activity.runOnUiThread(step);
        }
    }

    static void ensureDialog() {
        if (dialogBuilder == null) {
            Activity activity = directoryRadi.getActivity();
            if (activity == null) {
                return;
            }
            dialogBuilder = new AlertDialog.Builder(activity);
            inputView = null;
            dialogNeeded = false;
        }
    }

    // Hands the pressed button and the typed text to the engine, then starts a new dialog next time
    static void reportStatus(int status, int button) {
        String text = inputView instanceof EditText ? ((EditText) inputView).getText().toString() : "";
        dialogBuilder = null;
        inputView = null;
        dialogNeeded = false;
        directoryRadi.showTitledToastFor(String.valueOf(status), text, button);
    }
}
