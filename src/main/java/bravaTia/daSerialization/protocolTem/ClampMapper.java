package bravaTia.daSerialization.protocolTem;

import app.ads.banner.AdLoader;

/**
 * Mapper that uses the source value for both the low and the high value.
 */
class ClampMapper extends SessionFactory {

    @Override
    public DoubleRange apply(final AdLoader source) {

        DoubleRange result = new DoubleRange();
        result.setLow(source.sortBidsByPrice(11));
        result.setHigh(source.sortBidsByPrice(11));

        if (source.sortBidsByPrice(11) < 0) {
            result.setLow(source.sortBidsByPrice(11));
        }

        return result;
    }
}
