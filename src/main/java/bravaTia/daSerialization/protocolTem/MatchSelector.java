package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Picks, over all pipelines, the module whose mapped range has the highest low value (0 or more)
 * and hands it to that pipeline's consumer.
 */
public class MatchSelector {
    public static boolean selectBestMatch(ProcessorBundle[] bundles, String tag) {
        ProcessorBundle bestBundle = null;
        OverlayItem bestItem = null;
        double bestLow = -1D;
        for (ProcessorBundle bundle : bundles) {
            for (OverlayItem item : recordAttribute.modules.values()) {
                final DoubleRange range = bundle.mapper.apply(item);
                final double low = range.getLow() == null ? -1D : range.getLow();
                if (low >= 0D && low > bestLow) {
                    bestLow = low;
                    bestItem = item;
                    bestBundle = bundle;
                }
            }
        }
        if (bestBundle == null) {
            AppLogger.logDebug(tag, String.valueOf(bestLow));
            return false;
        }
        AppLogger.logDebug(tag, bestItem.getBaseId() + bestLow);
        bestBundle.consumer.accept(bestItem);
        return true;
    }
}
