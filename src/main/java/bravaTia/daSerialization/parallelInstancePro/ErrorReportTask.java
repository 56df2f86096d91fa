/*
 * Runnable that logs a decoded prefix followed by the stored message under parseSupHeap's tag,
 * then hands the same code and message to parseSupHeap.compilerDri.
 */
package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class ErrorReportTask implements Runnable {
    final int code;
    final String message;

    ErrorReportTask(final String m, final int c) {
        this.message = m;
        this.code = c;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithSeed((byte) 11, new byte[]{}, new byte[]{}) + this.message);
        parseSupHeap.compilerDri(this.code, this.message);
    }
}
