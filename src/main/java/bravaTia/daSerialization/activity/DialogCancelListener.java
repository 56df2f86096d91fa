/*
 * Button handler that only dismisses the dialog it belongs to and leaves the application running.
 */
package bravaTia.daSerialization.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final DialogHelper helper;

    DialogCancelListener(DialogHelper dialogHelper) {
        this.helper = dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
