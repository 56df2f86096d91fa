package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

/**
 * Mapper that multiplies the low value by a fixed scale factor
 * unless the source value is negative.
 */
class ScaleMapper extends SessionFactory {

    final float scaleFactor;

    ScaleMapper(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public DoubleRange apply(final OverlayItem source) {
        DoubleRange result = new DoubleRange();
        result.setLow(source.sortBidsByPrice(6));
        result.setHigh(source.sortBidsByPrice(6));

        if (source.sortBidsByPrice(6) < 0) {
            result.setLow(source.sortBidsByPrice(6));
        } else {
            result.setLow(source.sortBidsByPrice(6) * scaleFactor);
        }

        return result;
    }
}
