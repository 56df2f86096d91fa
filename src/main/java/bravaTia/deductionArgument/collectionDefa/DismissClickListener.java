package bravaTia.deductionArgument.collectionDefa;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final AppExitDialog host1;

    DismissClickListener(final AppExitDialog host) {

        this.host1 = host;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int whichButton) {

        dialog.dismiss();

        if(ActivityHelper.handler != null) {

            ActivityHelper.handler.onConfirm();
        }
    }
};
