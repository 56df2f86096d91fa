/*
 * Runnable that sends one analytics event the first time any instance runs. It relies on the
 * static OverlayItem.isInitialized flag, which all items share, so later runs from any item do
 * nothing.
 */
package app.ads.banner;

import app.codec.Decoder;

import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;

class SdkInitOnceTask implements Runnable {
    final OverlayItem owner;

    SdkInitOnceTask(OverlayItem owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!OverlayItem.isInitialized) {
            // The flag is set before the event is sent, so even if trackEvent throws, later runs
            // still skip the event.
            OverlayItem.isInitialized = true;
            AnalyticsManager.getInstance().trackEvent(Decoder.decodeWithSeed((byte) 21, new byte[]{}, new byte[]{}), "");
        }
    }
}
