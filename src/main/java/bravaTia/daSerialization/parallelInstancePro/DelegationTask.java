/*
 * Runnable that carries a message and an integer type fixed at construction. When run, it logs the
 * message and passes both values to parseSupHeap.delegationPartSt.
 */
package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class DelegationTask implements Runnable {
    final String message;
    final int type;

    DelegationTask(String pollPayloadVerifier, int pollAccessController) {
        message = pollPayloadVerifier;
        type = pollAccessController;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(parseSupHeap.getTag(),
            Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 10)
                + message);
        // The arguments go in the order type, then message, which is the reverse of the
        // constructor's order.
        parseSupHeap.delegationPartSt(type, message);
    }
}
