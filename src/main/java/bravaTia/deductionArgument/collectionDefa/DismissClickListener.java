/*
 * Dialog button handler that closes the dialog and then tells AppHelper.handler the prompt was
 * confirmed.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final DialogController host1;

    DismissClickListener(final DialogController host) {

        this.host1 = host;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int whichButton) {

        dialog.dismiss();

        // When no handler is set, nothing is notified, but the dialog is still dismissed.
        if(AppHelper.handler != null) {

            AppHelper.handler.onConfirm();
        }
    }
};
