package bravaTia.daSerialization.parallelInstancePro;

import android.text.TextUtils;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class LogDetailsTask implements Runnable
{
    final String label;
    final String message;
    final String extra;
    
    LogDetailsTask(final String label, final String message, final String extra) {
        this.label = label;
        this.message = message;
        this.extra = extra;
    }
    
    @Override
    public void run() {
        final boolean empty = TextUtils.isEmpty(this.label);
        String label;
        if (!empty) {
            label = this.label;
        }
        else {
            label = "";
        }
        String message;
        if (!TextUtils.isEmpty(this.message)) {
            message = this.message;
        }
        else {
            message = "";
        }
        String extra;
        if (!TextUtils.isEmpty(this.extra)) {
            extra = this.extra;
        }
        else {
            extra = "";
        }
        AppLogger.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithSeed((byte) 10, new byte[]{}, new byte[]{}));
        AppLogger.logDebug(parseSupHeap.getTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 10) + label);
        AppLogger.logDebug(parseSupHeap.getTag(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 10, new byte[]{}) + message);
        AppLogger.logDebug(parseSupHeap.getTag(), Decoder.decodeWithSeed((byte) 10, new byte[]{}, new byte[]{}) + extra);
        parseSupHeap.boBest(label, message, extra);
        AppLogger.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithSeed((byte) 10, new byte[]{}, new byte[]{}));
    }
}
