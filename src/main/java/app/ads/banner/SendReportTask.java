/*
 * Runnable that writes a debug log entry and then asks its OverlayItem to request a new ad. It
 * changes no item state itself.
 */
package app.ads.banner;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class SendReportTask implements Runnable {
    final OverlayItem host;

    SendReportTask(OverlayItem host) {
        this.host = host;
    }

    public void run() {
        AppLogger.logDebug(Decoder.decodeWithMiddleKey(new byte[]{}, (byte) 60, new byte[]{}),
                Decoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) 60));

        host.requestNewAd();
    }
}
