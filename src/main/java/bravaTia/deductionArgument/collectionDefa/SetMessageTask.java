/*
 * Runnable that creates DialogHelper's shared builder if needed, logs the message, and sets it on
 * that builder; the text is captured at construction and applied only when run.
 */
package bravaTia.deductionArgument.collectionDefa;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class SetMessageTask implements Runnable {
    final String message;

    SetMessageTask(String str) {
        this.message = str;
    }

    public void run() {
        DialogHelper.ensureDialog();
        AppLogger.logVerbose(DialogHelper.class.getName(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 39, new byte[]{}) + this.message);
        DialogHelper.dialogBuilder.setMessage(this.message);
    }
}
