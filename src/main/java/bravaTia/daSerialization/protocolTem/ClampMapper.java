package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

/**
 * Mapper that uses the source value for both the low and the high value.
 */
class ClampMapper extends SessionFactory {

    @Override
    public DoubleRange apply(final OverlayItem source) {

        DoubleRange result = new DoubleRange();
        result.setLow(source.sortBidsByPrice(11));
        result.setHigh(source.sortBidsByPrice(11));

        if (source.sortBidsByPrice(11) < 0) {
            result.setLow(source.sortBidsByPrice(11));
        }

        return result;
    }
}
