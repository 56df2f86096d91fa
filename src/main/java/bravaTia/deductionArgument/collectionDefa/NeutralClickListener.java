/*
 * Neutral-button handler: each click passes DialogHelper.statusCode and the fixed value 1 to
 * DialogHelper.reportStatus. The dialog and button arguments are ignored.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.content.DialogInterface;

class NeutralClickListener implements DialogInterface.OnClickListener {

    final NeutralButtonSetter host;

    NeutralClickListener(final NeutralButtonSetter host) {

        this.host = host;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int whichButton) {

        DialogHelper.reportStatus(DialogHelper.statusCode, 1);
    }
}
