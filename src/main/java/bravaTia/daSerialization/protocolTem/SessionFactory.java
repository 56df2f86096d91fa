package bravaTia.daSerialization.protocolTem;

import androidx.arch.core.util.Function;

import app.ads.banner.OverlayItem;

/**
 * Function that ignores its OverlayItem input and returns a separate new DoubleRange on each call,
 * so no two calls share a result.
 */
public class SessionFactory implements Function<OverlayItem, DoubleRange> {
    @Override
    public DoubleRange apply(final OverlayItem input) {
        return new DoubleRange();
    }
}
