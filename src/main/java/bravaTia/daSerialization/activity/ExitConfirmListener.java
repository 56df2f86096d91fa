/*
 * Confirm-button handler: it dismisses the dialog, then runs ActivityStack's full exit with the
 * context captured when the dialog was built, so the process ends after this click.
 */
package bravaTia.daSerialization.activity;

import android.content.Context;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final DialogHelper dialogHelper;
    final Context context;

    ExitConfirmListener(DialogHelper dialogHelper, Context context) {
        this.dialogHelper = dialogHelper;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStack.getInstance().exitApplication(context);
    }
}
