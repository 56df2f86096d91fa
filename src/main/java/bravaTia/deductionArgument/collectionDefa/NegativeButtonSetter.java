/*
 * Makes sure the shared DialogHelper builder exists, then gives it a negative button with the
 * given label and attaches a cancel listener.
 */
package bravaTia.deductionArgument.collectionDefa;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class NegativeButtonSetter implements Runnable {

    final String label;

    NegativeButtonSetter(String label) {

        this.label = label;
    }

    @Override
    public void run() {

        DialogHelper.ensureDialog();
        AppLogger.logVerbose(DialogHelper.class.getName(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 39) + label);
        DialogHelper.dialogBuilder.setNegativeButton(label, new DialogClickListener(this));
        // Cancelling the dialog without pressing a button goes to CancelDialogListener, not to the
        // button's click listener.
        DialogHelper.dialogBuilder.setOnCancelListener(new CancelDialogListener(this));
    }
}
