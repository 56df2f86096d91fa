/*
 * Runnable that calls scheduleReload on every overlay item held in recordAttribute.modules.
 */
package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

class ClearAllTask implements Runnable {
    @Override
    public void run() {
        for (OverlayItem ad : recordAttribute.modules.values()) {
            ad.scheduleReload();
        }
    }
}
