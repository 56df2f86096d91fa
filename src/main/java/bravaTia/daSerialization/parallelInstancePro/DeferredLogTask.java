package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class DeferredLogTask implements Runnable
{
    @Override
    public void run() {
        AppLogger.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 11));
        parseSupHeap.siAss();
        AppLogger.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithSeed((byte) 11, new byte[]{}, new byte[]{}));
    }
}
