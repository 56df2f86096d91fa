/*
 * Controller whose work is posted to the UI thread through recordAttribute: select() posts a
 * SelectionTask at once, and scheduleFlush posts a FlushTask after the given delay. Its
 * package-level methods flush every module, test whether one module is loaded, and show it.
 */
package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;
import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Controller that shows the first module SelectionTask finds and flushes the modules (FlushTask).
 */
public class SnapshotScheduler {
    static final String TAG = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -83);

    public void select() {
        recordAttribute.runOnCurrentUiThread(new SelectionTask(this));
    }

    public void scheduleFlush(long delayMillis) {
        recordAttribute.runOnCurrentUiThreadDelayed(new FlushTask(this), delayMillis);
    }

    void flush() {
        // Covers every module currently held in recordAttribute.modules.
        for (OverlayItem item : recordAttribute.modules.values()) {
            item.flush();
        }
    }

    boolean canShow(OverlayItem item) {
        // Only an item that is loaded right now can be shown.
        return item.isLoadedNow();
    }

    void showAd(OverlayItem item, boolean landscape) {
        AppLogger.logDebug(TAG, item.getBaseId() + landscape);
        item.showAd();
    }
}
