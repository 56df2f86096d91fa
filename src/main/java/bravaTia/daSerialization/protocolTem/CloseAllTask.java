/*
 * Runnable that walks every module in recordAttribute.modules, logging its base id, then closing,
 * releasing and reloading ads for each in turn.
 */
package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class CloseAllTask implements Runnable {
    @Override
    public void run() {
        try {
            for (OverlayItem module : recordAttribute.modules.values()) {
                AppLogger.logDebug(flagCallback.getLogTag(), module.getBaseId() + Decoder.decode(new byte[]{}, new byte[]{}, (byte) 105));
                module.close();
                module.release();
                module.reloadAds();
            }
        } catch (Exception e) {
            // An exception aborts the whole loop, so modules after the failing one are not closed
            // or reloaded.
            AppLogger.logWarning(Decoder.decode((byte) 105, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
