package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * Holds the scripted prompt dialog that SetTitleTask, SetMessageTask, EnsureInputFieldTask,
 * the button setters and DialogShower build step by step.
 */
class DialogHelper {

    static AlertDialog.Builder dialogBuilder;
    static View inputView;
    static boolean dialogNeeded;
    static int statusCode;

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
