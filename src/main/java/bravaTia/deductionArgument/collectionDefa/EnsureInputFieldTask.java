/*
 * Makes sure DialogHelper's shared dialog builder exists and, while no input view is stored, gives
 * it a new single-line EditText as its view.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.widget.EditText;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class EnsureInputFieldTask implements Runnable {
    EnsureInputFieldTask() {
    }

    public void run() {
        DialogHelper.ensureDialog();
        if (DialogHelper.inputView == null) {
            AppLogger.logVerbose(DialogHelper.class.getName(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 39));
            // The field uses directoryRadi's current activity as its context and stays stored in
            // DialogHelper for later runs.
            DialogHelper.inputView = new EditText(directoryRadi.getActivity());
            ((EditText) DialogHelper.inputView).setSingleLine(true);
            DialogHelper.dialogBuilder.setView(DialogHelper.inputView);
        }
    }
}
