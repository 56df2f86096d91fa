/*
 * Runnable that logs a verbose message and then calls parseSupHeap.containmentComm on whichever
 * thread runs it.
 */
package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class ContainmentTask implements Runnable {
    ContainmentTask() {
    }

    @Override
    public void run() {
        AppLogger.logVerbose(parseSupHeap.getTag(),
            Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 11));
        parseSupHeap.containmentComm();
    }
}
