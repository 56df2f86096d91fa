/*
 * Maps an overlay item to a DoubleRange whose low and high both start at the item's timeout ratio.
 */
package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

class TimeoutRangeMapper extends SessionFactory {
    @Override
    public DoubleRange apply(OverlayItem ad) {
        DoubleRange logTimeToleranceEntity = new DoubleRange();
        logTimeToleranceEntity.setLow(ad.getTimeoutRatio());
        logTimeToleranceEntity.setHigh(ad.getTimeoutRatio());

        String adLabel = OverlayItem.backoffSeconds(ad.getPageName());

        AppLogger.logDebug(destPrOv.getTag(), Decoder.decodeWithTail(new byte[]{},new byte[]{}, (byte) -63) + adLabel);
        // Low is raised to 9999 only when isSetting45 is true, the ratio is exactly 0 and the page
        // label equals getLabel03; the range then runs from 9999 down to 0.
        if(RemoteConfig.isSetting45() && ad.getTimeoutRatio() == 0 && RemoteConfig.getLabel03().equals(adLabel)) {
            logTimeToleranceEntity.setLow(9999D);
        }

        return logTimeToleranceEntity;
    }
}
