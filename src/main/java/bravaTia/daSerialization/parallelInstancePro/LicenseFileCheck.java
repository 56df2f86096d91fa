/*
 * Decides a boolean preference for the given LaunchActivity and stores it through
 * neCheck.saveBooleanPref. When no file exists at the path from AppLogger.buildLogPath, the flag
 * is set to true. When the file exists, the flag is true only while
 * facClass.isWithinDayOfFirstLaunch holds, and false otherwise. Each branch logs its outcome at
 * debug level.
 */
package bravaTia.daSerialization.parallelInstancePro;

import java.io.File;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.paApplication.implBrPac.neCheck;

class LicenseFileCheck implements Runnable {
    final LaunchActivity target;

    LicenseFileCheck(LaunchActivity target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            // When the file is absent, this branch stores true without consulting the first-launch
            // time at all.
            if (!(new File(AppLogger.buildLogPath(this.target))).exists()) {
                AppLogger.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)55), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)55));
                neCheck.saveBooleanPref(this.target, true);
                AppLogger.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)55), StringDecoder.decodeWithSeed((byte)55, new byte[]{}, new byte[]{}));
            } else {
                AppLogger.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)55), StringDecoder.decodeWithMiddle(new byte[]{}, (byte)55, new byte[]{}));
                if (facClass.isWithinDayOfFirstLaunch()) {
                    neCheck.saveBooleanPref(this.target, true);
                    AppLogger.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)55), StringDecoder.decodeWithSeed((byte)55, new byte[]{}, new byte[]{}));
                } else {
                    neCheck.saveBooleanPref(this.target, false);
                    AppLogger.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)55), StringDecoder.decodeWithSeed((byte)55, new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            // Any Throwable from the path lookup, the date check or the preference write is logged
            // and forwarded to neCheck.handOpaq with its message, and run then returns normally.
            AppLogger.logWarning(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)55), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)55) + e.getMessage());
            neCheck.handOpaq(StringDecoder.decodeWithSeed((byte)55, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)55) + e.getMessage());
        }

    }
}
