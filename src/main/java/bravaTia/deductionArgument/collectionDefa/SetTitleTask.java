/*
 * Runnable that creates DialogHelper's shared builder if needed, logs the title, and sets it on
 * that builder; the text is fixed at construction.
 */
package bravaTia.deductionArgument.collectionDefa;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class SetTitleTask implements Runnable {
    final String title;

    SetTitleTask(String str) {
        this.title = str;
    }

    public void run() {
        DialogHelper.ensureDialog();
        AppLogger.logVerbose(DialogHelper.class.getName(), Decoder.decodeWithSeed((byte) 40, new byte[]{}, new byte[]{}) + this.title);
        DialogHelper.dialogBuilder.setTitle(this.title);
    }
}
