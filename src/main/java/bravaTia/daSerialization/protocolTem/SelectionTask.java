/*
 * Runnable that scans the overlay items in recordAttribute.modules and shows at most one of them
 * through the scheduler, stopping at the first match.
 */
package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.relationalSeq.schFileButtons;

class SelectionTask implements Runnable
{
    final SnapshotScheduler scheduler;
    SelectionTask(SnapshotScheduler detailRefreshHandler) {
        this.scheduler = detailRefreshHandler;
    }

    @Override
    public void run() {
        AppLogger.logDebug(SnapshotScheduler.TAG, Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) -83));
        for (OverlayItem ad : recordAttribute.modules.values()) {
            // 横屏状态下
            if (schFileButtons.isLandscapeLocked()) {
                if (ad != null && ad.isDisabled() && scheduler.canShow(ad)) {
                    scheduler.showAd(ad, true);
                    return;
                }
            } else {
                if (ad != null && ad.isFinished() && scheduler.canShow(ad)) {
                    scheduler.showAd(ad, false);
                    return;
                }
            }
        }
    }
}
