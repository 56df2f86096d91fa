/*
 * Compares the window-space bounds of an icon with those of an ad container. When they overlap, it
 * detaches the container from the given RelativeLayout; in both cases it logs the outcome.
 * Positions come from getLocationInWindow, and sizes come from getWidth and getHeight, so the
 * result only reflects the screen once both views have been laid out.
 */
package app.ads.banner;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Removes the container from its parent when it overlaps the icon.
 */
class VisibilityCheckTask implements Runnable {
    final NativeAdTemplateView owner;
    final ImageView icon;
    final FrameLayout container;
    final RelativeLayout parentLayout;

    VisibilityCheckTask(NativeAdTemplateView owner, ImageView icon, FrameLayout container, RelativeLayout parentLayout) {
        this.owner = owner;
        this.icon = icon;
        this.container = container;
        this.parentLayout = parentLayout;
    }

    @Override
    public void run() {
        int[] logoLocation = new int[2];
        int[] adLocation = new int[2];
        // Window coordinates put both views in one frame, even when they sit under different
        // parents.
        icon.getLocationInWindow(logoLocation);
        container.getLocationInWindow(adLocation);

        // Each Rect is left, top, right, bottom. For example, an icon at (10, 20) that is 40 by 30
        // gives 10, 20 to 50, 50.
        Rect logoRect = new Rect(logoLocation[0], logoLocation[1],
                logoLocation[0] + icon.getWidth(), logoLocation[1] + icon.getHeight());
        Rect adRect = new Rect(adLocation[0], adLocation[1],
                adLocation[0] + container.getWidth(), adLocation[1] + container.getHeight());

        // intersect also shrinks logoRect to the overlap, but logoRect is not read again. Rects
        // that only touch at an edge do not count as overlapping.
        if (logoRect.intersect(adRect)) {
            // The container is removed only while its current parent is parentLayout, so a
            // container already removed or placed elsewhere is left alone.
            if (parentLayout instanceof ViewGroup && parentLayout.equals(container.getParent())) {
                parentLayout.removeView(container);
            }
            // Logs the overlap case; the else branch logs a different message when there is no
            // overlap.
            AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 91), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 91, new byte[]{}));

        } else {            AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 91), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 91));

        }
    }
}
