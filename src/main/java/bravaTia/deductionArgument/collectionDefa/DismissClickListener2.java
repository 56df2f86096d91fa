/*
 * Positive-button listener for DialogController's dialog: it dismisses the dialog, reports
 * onCancel to AppHelper's handler when one is set, and then clears fullscreen.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {
    final DialogController owner;

    DismissClickListener2(DialogController dialogController) {
        this.owner = dialogController;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (AppHelper.handler != null) {
            AppHelper.handler.onCancel();
        }
        AppHelper.clearFullscreen();
    }
}
