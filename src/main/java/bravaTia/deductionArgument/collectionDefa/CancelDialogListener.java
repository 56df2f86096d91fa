/*
 * Cancel listener for the prompt dialog: cancelling reports the saved status code with button
 * value 2, the same value DialogClickListener reports.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnCancelListener {

    final NegativeButtonSetter host;

    CancelDialogListener(final NegativeButtonSetter host) {
        this.host = host;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        DialogHelper.reportStatus(DialogHelper.statusCode, 2);
    }
}
