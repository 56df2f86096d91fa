/*
 * Runnable that shows at most one ad: it walks the modules in recordAttribute.modules and shows
 * the ad of the first one that is loaded now and has a cached ad.
 */
package bravaTia.daSerialization.protocolTem.ads;

import app.ads.banner.OverlayItem;

import bravaTia.daSerialization.protocolTem.recordAttribute;

class UploadTask implements Runnable {
    final RecordController controller;

    UploadTask(RecordController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        for (OverlayItem module : recordAttribute.modules.values()) {
            if (module.isLoadedNow() && module.hasCachedAd()) {
                module.showAd();
                // Stops after the first ad shown; if no module qualifies, nothing happens.
                return;
            }
        }
    }
}
