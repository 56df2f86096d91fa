/*
 * Runnable that reads its OverlayItem's dismissed flag when it runs, not when it is built. If the
 * flag is set, it records an impression for the item's base id and then reconfigures its ads.
 * Otherwise it only logs the base id along with the flag value.
 */
package app.ads.banner;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class RetryTask implements Runnable {

    final OverlayItem host;

    RetryTask(OverlayItem host) {
        this.host = host;
    }

    public void run() {

        if (host.dismissed) {
            host.markImpression(host.getBaseId());
            host.configureAds();
        } else {
            AppLogger.logDebug(Decoder.decodeWithMiddleKey(new byte[]{}, (byte) 55, new byte[]{}),
                    host.getBaseId() + Decoder.decodeWithLeadingKey((byte) 55, new byte[]{}, new byte[]{}) + host.dismissed);
        }
    }
}
