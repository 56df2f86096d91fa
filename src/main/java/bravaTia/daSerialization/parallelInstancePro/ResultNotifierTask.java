/*
 * Logs the message, then passes the error code and message to parseSupHeap.placementMouseLvalue,
 * on whatever thread runs this Runnable.
 */
package bravaTia.daSerialization.parallelInstancePro;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class ResultNotifierTask implements Runnable {
    final String message;
    final int errorCode;

    ResultNotifierTask(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        AppLogger.logVerbose(parseSupHeap.getTag(), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 11) + message);
        parseSupHeap.placementMouseLvalue(errorCode, message);
    }
}//end of ResultNotifierTask
