/*
 * Runnable that writes one debug log line and then calls directoryRadi.updateAnimation; it holds
 * no state of its own.
 */
package bravaTia.deductionArgument.collectionDefa;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class ResetStateTask implements Runnable {
    ResetStateTask() {
    }

    public void run() {
        AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -14, new byte[]{}), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -14));
        directoryRadi.updateAnimation();
    }
}
