/*
 * When the launch activity is flagged as in the background, checks whether the app is actually in
 * the foreground and stores that answer in the activity's restoreDone field. If the app is still
 * not in the foreground, it passes a fixed string to neCheck.handOpaq. Both branches end with a
 * debug log.
 */
package bravaTia.daSerialization.parallelInstancePro;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.DeviceUtils;
import bravaTia.paApplication.implBrPac.neCheck;

class ConnectionCheckTask implements Runnable {

    final LaunchActivity launchAct;

    ConnectionCheckTask(LaunchActivity launchAct) {
        this.launchAct = launchAct;
    }

    @Override
    public void run() {

        // Only the background case recomputes restoreDone; the foreground case leaves it
        // untouched.
        if (launchAct.inBackground) {
            launchAct.restoreDone = DeviceUtils.isAppInForeground(launchAct);
            if (!launchAct.restoreDone) {
                neCheck.handOpaq(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55), null);
            }
            AppLogger.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55), StringDecoder.decodeWithSeed((byte) 55, new byte[]{}, new byte[]{}) + launchAct.restoreDone);
        } else {
            AppLogger.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 55),
                    StringDecoder.decodeWithSeed((byte) 55, new byte[]{}, new byte[]{}));
        }
    }
};
