package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;
import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Controller that syncs the panels of the modules (PanelSyncTask) and shows the one SelectTask picks.
 */
public class RestrictionGate {
    static final String TAG = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61);

    public void sync() {
        recordAttribute.runOnCurrentUiThread(new PanelSyncTask(this));
    }

    public void select() {
        recordAttribute.runOnCurrentUiThread(new SelectTask(this));
    }

    void dispatchEntry(OverlayItem item, boolean landscape) {
        AppLogger.logDebug(TAG, item.getBaseId() + landscape);
        item.showAd();
    }
}
