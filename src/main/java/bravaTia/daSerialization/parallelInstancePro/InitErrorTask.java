/*
 * Runnable that logs a decoded prefix plus the stored message under parseSupHeap's tag, then
 * forwards the code and message to parseSupHeap.equCov.
 */
package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class InitErrorTask implements Runnable {
    final int code;
    final String message;

    InitErrorTask(final String m, final int c) {
        this.message = m;
        this.code = c;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 11, new byte[]{}) + this.message);
        parseSupHeap.equCov(this.code, this.message);
    }
}
