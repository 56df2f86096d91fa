/*
 * Runnable that rebuilds the shared loopFl.layoutParams from stored margins and an alignment flag,
 * then applies them to every OverlayItem in recordAttribute.modules. It logs the three inputs
 * first. When OverlayItem.lastImpressionTime() returns null it does no layout work, and the
 * previous params and layoutBelow stay as they were.
 */
package bravaTia.daSerialization.protocolTem;

import android.widget.RelativeLayout;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class LayoutUpdateTask implements Runnable {
    final int marginLeft;
    final int marginTop;
    final boolean belowLayout;

    LayoutUpdateTask(final int marginLeft, final int marginTop, final boolean belowLayout) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.belowLayout = belowLayout;
    }

    @Override
    public void run() {
        AppLogger.logWarning(Decoder.decodeWithSeed((byte) -51, new byte[]{}, new byte[]{}), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -51, new byte[]{}) + this.marginLeft + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -51) + this.marginTop + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -51, new byte[]{}) + this.belowLayout);
        if (OverlayItem.lastImpressionTime() != null) {
            // A new params object is built on each run, so rules added by an earlier run do not
            // pile up on it; it is stored in loopFl, where other code reads the latest placement.
            loopFl.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            loopFl.layoutBelow = this.belowLayout;
            // 14 = CENTER_HORIZONTAL, 10 = ALIGN_PARENT_TOP, 12 = ALIGN_PARENT_BOTTOM
            loopFl.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Example: belowLayout true gives a horizontally centred view pinned to the parent's
            // top with the given margins, and false pins it to the bottom.
            loopFl.layoutParams.addRule(this.belowLayout ? 10 : 12);
            loopFl.layoutParams.leftMargin = this.marginLeft;
            loopFl.layoutParams.topMargin = this.marginTop;
            for (final OverlayItem item : recordAttribute.modules.values()) {
                // Each item gets the same params object, and lastImpressionTime() is called again
                // for each item rather than read once.
                item.attachToLayout(OverlayItem.lastImpressionTime(), loopFl.layoutParams);
            }
        }
    }
}
