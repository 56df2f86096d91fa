/*
 * Runnable that asks each OverlayItem in recordAttribute.modules to update its layout, then clears
 * DelayGate.enabled.
 */
package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

class ShutdownTask implements Runnable
{
    @Override
    public void run() {
        for (final OverlayItem overlayItem : recordAttribute.modules.values()) {
            overlayItem.updateLayout();
        }
        DelayGate.enabled = false;
    }
}
