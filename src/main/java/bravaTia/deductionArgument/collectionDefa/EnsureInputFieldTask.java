package bravaTia.deductionArgument.collectionDefa;

import android.widget.EditText;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class EnsureInputFieldTask implements Runnable {
    EnsureInputFieldTask() {
    }

    public void run() {
        DialogHolder.ensureDialog();
        if (DialogHolder.inputView == null) {
            AppLogger.logVerbose(DialogHolder.class.getName(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 39));
            DialogHolder.inputView = new EditText(VibrationManager.getActivity());
            ((EditText) DialogHolder.inputView).setSingleLine(true);
            DialogHolder.dialogBuilder.setView(DialogHolder.inputView);
        }
    }
}
