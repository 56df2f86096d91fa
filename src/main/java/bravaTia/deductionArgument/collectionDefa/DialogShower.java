/*
 * Calls DialogHelper.ensureDialog, then shows the shared builder's dialog and sets dialogNeeded.
 */
package bravaTia.deductionArgument.collectionDefa;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class DialogShower implements Runnable {

    @Override
    public void run() {

        DialogHelper.ensureDialog();

        // If the builder is still null, nothing is shown and dialogNeeded keeps its earlier value.
        if(DialogHelper.dialogBuilder != null) {

            AppLogger.logVerbose(DialogHelper.class.getName(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 39, new byte[]{}));
            DialogHelper.dialogBuilder.show();
            DialogHelper.dialogNeeded = true;
        }
    }
};
