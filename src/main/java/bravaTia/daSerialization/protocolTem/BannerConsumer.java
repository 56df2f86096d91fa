/*
 * Consumer that lays out an overlay item to fill its container, starts its ad load with the fixed
 * pair -1001 and 6, and can report the item's base id.
 */
package bravaTia.daSerialization.protocolTem;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class BannerConsumer extends NoOpSessionConsumer {
    /**
     * When true, accept ends by passing the item's base id to flagCallback.reportError.
     */
    final boolean notifyFlag;

    BannerConsumer(boolean notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    @Override
    public void accept(OverlayItem item) {
        AppLogger.logDebug(destPrOv.getTag(), item.getBaseId() + Decoder.decodeWithSeedMiddle(new byte[]{},(byte) -7,new byte[]{}));
        // The -1001 and 6 pair passed here is also passed to loadAd; OverlayConsumer uses -10001
        // and 11 instead.
        item.placeView(OverlayItem.containerMode(), new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), -1001, 6);
        item.loadAd(recordAttribute.currentActivity, -1001, 6, null);
        if(notifyFlag) flagCallback.reportError(item.getBaseId());
    }
}
