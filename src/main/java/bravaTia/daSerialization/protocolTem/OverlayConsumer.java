/*
 * Consumer that lays out an overlay item to match its container, starts its ad load with the fixed
 * pair -10001 and 11, and can report the item's base id.
 */
package bravaTia.daSerialization.protocolTem;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class OverlayConsumer extends NoOpSessionConsumer {
    /**
     * When true, accept finishes by passing the item's base id to flagCallback.reportError.
     */
    final boolean notifyFlag;

    OverlayConsumer(boolean notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    @Override
    public void accept(OverlayItem item) {
        AppLogger.logDebug(destPrOv.getTag(), item.getBaseId() + Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) -63));
        // placeView and loadAd get the same -10001 and 11 pair; BannerConsumer uses -1001 and 6
        // instead.
        item.placeView(OverlayItem.containerMode(), new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), -10001, 11);
        item.loadAd(recordAttribute.currentActivity, -10001, 11, null);
        if(notifyFlag) flagCallback.reportError(item.getBaseId());

    }
}
