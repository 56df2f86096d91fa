/*
 * Runnable that logs its message behind a decoded prefix and then passes the integer code and the
 * message to parseSupHeap.immCommunication.
 */
package bravaTia.daSerialization.parallelInstancePro;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class MessageRelay implements Runnable {
        final String message;
        final int code;

        MessageRelay(String message, int code) {
            this.message = message;
            this.code = code;
        }

        @Override
        public void run() {
            AppLogger.logVerbose(parseSupHeap.getTag(), StringDecoder.decode(new byte[]{}, (byte) 11, new byte[]{}) + message);
            parseSupHeap.immCommunication(code, message);
        }
    }
