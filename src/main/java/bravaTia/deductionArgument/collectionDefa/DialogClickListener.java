/*
 * Click listener for a prompt button: every click, whatever index it carries, reports the saved
 * status code with button value 2 through DialogHelper.reportStatus.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

    final NegativeButtonSetter host;

    DialogClickListener(final NegativeButtonSetter host) {
        this.host = host;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int whichButton) {
        DialogHelper.reportStatus(DialogHelper.statusCode, 2);
    }
}
