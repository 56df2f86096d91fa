/*
 * Runnable that carries a message and an integer code; when run it logs the message verbosely
 * under parseSupHeap's tag, then passes both values to parseSupHeap.funDiskIns.
 */
package bravaTia.daSerialization.parallelInstancePro;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class CompileTask implements Runnable {
    final String message;
    final int code;

    CompileTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(parseSupHeap.getTag(), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)11) + this.message);
        parseSupHeap.funDiskIns(this.code, this.message);
    }
}
