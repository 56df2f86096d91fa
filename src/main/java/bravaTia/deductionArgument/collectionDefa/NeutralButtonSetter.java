/*
 * Adds a neutral button with the given label to the shared DialogHelper builder, and its clicks go
 * to a NeutralClickListener.
 */
package bravaTia.deductionArgument.collectionDefa;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class NeutralButtonSetter implements Runnable {

    final String label;

    NeutralButtonSetter(String label) {

        this.label = label;
    }

    @Override
    public void run() {

        DialogHelper.ensureDialog();
        AppLogger.logVerbose(DialogHelper.class.getName(), Decoder.decodeWithSeed((byte) 39, new byte[]{}, new byte[]{}) + label);
        // Setting a neutral button again on the same builder replaces the earlier label and
        // listener.
        DialogHelper.dialogBuilder.setNeutralButton(label, new NeutralClickListener(this));
    }
}
