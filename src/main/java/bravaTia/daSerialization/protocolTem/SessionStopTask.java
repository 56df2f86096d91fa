/*
 * Runnable that cancels any pending loopFl flush, may start the DelayGate timer, clears both
 * DelayGate flags and restarts every OverlayItem in recordAttribute.modules.
 */
package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

class SessionStopTask implements Runnable {
    final boolean keepState;

    SessionStopTask(final boolean keepState) {
        this.keepState = keepState;
    }

    @Override
    public void run() {
        AppLogger.logWarning(Decoder.decodeWithSeed((byte) -51, new byte[]{}, new byte[]{}), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -51, new byte[]{}));
        loopFl.cancelPending();
        // The timer starts only when DelayGate is both enabled and paused and RemoteConfig setting
        // 58 is off. This check reads the flags before the lines below clear them, so the order
        // matters.
        if (DelayGate.enabled && DelayGate.paused && !RemoteConfig.isSetting58()) {
            DelayGate.startTimer();
        }
        // keepState false also switches OverlayItem.debugMode off, while true leaves it as it is;
        // both branches log the same message.
        if (!this.keepState) {
            OverlayItem.debugMode = false;
            AppLogger.logDebug(loopFl.logTag6, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -51));
        }
        else {
            AppLogger.logDebug(loopFl.logTag6, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -51));
        }
        DelayGate.enabled = false;
        DelayGate.paused = false;
        for (final OverlayItem item : recordAttribute.modules.values()) {
            AppLogger.logDebug(loopFl.logTag6, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -51, new byte[]{}) + item.getBaseId());
            item.restart();
        }
    }
}
