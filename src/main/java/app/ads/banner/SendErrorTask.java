/*
 * Runnable that logs the OverlayItem's base id, marks a start for that id through markStart and
 * then flushes the item's queue. The mark comes first, so the flush always runs after it.
 */
package app.ads.banner;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class SendErrorTask implements Runnable {
    final OverlayItem host;

    SendErrorTask(OverlayItem host) {
        this.host = host;
    }

    public void run() {
        AppLogger.logDebug(Decoder.decodeWithMiddleKey(new byte[]{}, (byte) 60, new byte[]{}),
                host.getBaseId() + Decoder.decodeWithMiddleKey(new byte[]{}, (byte) 60, new byte[]{}));

        host.markStart(host.getBaseId());
        host.flushQueue();
    }
}
