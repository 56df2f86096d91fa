package bravaTia.daSerialization.protocolTem;

import androidx.core.util.Consumer;

import app.ads.banner.OverlayItem;

/**
 * Consumer of OverlayItem whose accept does nothing, so passing any item, including null, has no
 * effect.
 */
public class NoOpSessionConsumer implements Consumer<OverlayItem> {
    @Override
    public void accept(final OverlayItem item) {
    }
}
