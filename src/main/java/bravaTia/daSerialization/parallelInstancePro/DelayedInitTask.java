package bravaTia.daSerialization.parallelInstancePro;

import codec.StringDecoder;

import bravaTia.daSerialization.protocolTem.clipboardDereference;
import bravaTia.daSerialization.protocolTem.recordAttribute;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.paApplication.implBrPac.neCheck;

class DelayedInitTask implements Runnable {
    final LaunchActivity owner;

    DelayedInitTask(LaunchActivity launchActivity) {
        this.owner = launchActivity;
    }

    @Override
    public void run() {
        try {
            this.owner.compilerMemberwiseSubs();
        } catch (Throwable e) {
            AppLogger.logWarning(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55) + e.getMessage());
            neCheck.handOpaq(StringDecoder.decodeWithSeed((byte) 55, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55) + e.getMessage());
        }
        try {
            AppLogger.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 55, new byte[]{}));
            clipboardDereference.initialize(this.owner);
        } catch (Throwable e2) {
            AppLogger.logWarning(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55) + e2.getMessage());
            neCheck.handOpaq(StringDecoder.decodeWithSeed((byte) 55, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55) + e2.getMessage());
        }
        AppLogger.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55));
        recordAttribute.addOverlays(this.owner);
        recordAttribute.launch(this.owner);
    }
}
