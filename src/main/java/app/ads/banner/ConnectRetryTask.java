/*
 * Handles a connection retry. It either hands a RetryRunnable to fadeOutAnimator, or clears the
 * dismissible and ended flags, stores the time since bytesTotal, logs tag and detail, and
 * schedules a reload.
 */
package app.ads.banner;

import app.codec.Decoder;

import core.application.events.EventLog;
import bravaTia.daSerialization.log.TimeUtils;

class ConnectRetryTask implements Runnable {
    final OverlayItem outer;
    final String tag;
    final String detail;

    ConnectRetryTask(OverlayItem outer, String tag, String detail) {
        this.outer = outer;
        this.tag = tag;
        this.detail = detail;
    }

    @Override
    public void run() {
        // A true result means the animator took the deferred retry, so nothing else runs now.
        if (outer.fadeOutAnimator.request(new RetryRunnable(this))) return;
        outer.dismissible = false;
        outer.ended = false;
        final long currentTimeMillis = System.currentTimeMillis();
        final OverlayItem item = outer;
        // bytesTotal serves as the start timestamp, with the current time as the end.
        item.elapsed = TimeUtils.durationBetween(item.bytesTotal, currentTimeMillis);
        EventLog.record(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}),
                Decoder.decodeWithSeed((byte) 58, new byte[]{}, new byte[]{}) + tag + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}) + detail);
        outer.scheduleReload(OverlayItem.cacheExpiryMs);
    }
}
