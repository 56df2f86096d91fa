package bravaTia.daSerialization.parallelInstancePro;

import app.codec.Decoder;

import bravaTia.daSerialization.support.log.LogHelper;

class DeferredLogTask implements Runnable
{
    @Override
    public void run() {
        LogHelper.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 11));
        parseSupHeap.siAss();
        LogHelper.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithSeed((byte) 11, new byte[]{}, new byte[]{}));
    }
}
