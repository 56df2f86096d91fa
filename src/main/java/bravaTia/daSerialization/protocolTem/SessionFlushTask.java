/*
 * Runnable that calls flagCallback.streamEx instead of flushing when recordAttribute is not paused
 * and destPrOv is inactive. Otherwise it marks streaming as started and flushes every OverlayItem
 * in recordAttribute.modules.
 */
package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class SessionFlushTask implements Runnable {
    @Override
    public void run() {
        if (!recordAttribute.paused && !destPrOv.isActive()) {
            AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 105, new byte[]{}), Decoder.decodeWithSeed((byte) 105, new byte[]{}, new byte[]{}));
            flagCallback.streamEx();
            return;
        }
        // The flag is set before the loop, so it stays true even if a flush throws.
        flagCallback.streamingStarted = true;
        try {
            for (final OverlayItem item : recordAttribute.modules.values()) {
                AppLogger.logDebug(flagCallback.getLogTag(), item.getBaseId() + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 105));
                item.flush();
            }
        } catch (Exception ex) {
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) 105, new byte[]{}, new byte[]{}), ex.getMessage());
        }
    }
}
