package app.ads.banner;

import app.codec.Decoder;

import core.application.events.EventLog;
import bravaTia.daSerialization.log.TimeUtils;

/**
 * Clears the loading flags, records how long the load took and schedules the next load,
 * unless {@code fadeInAnimator} accepts a deferred {@link DeferredLaunch} instead.
 */
class ConnectTask implements Runnable {
    final OverlayItem outer;
    final String tag;
    final String detail;

    ConnectTask(OverlayItem outer, String tag, String detail) {
        this.outer = outer;
        this.tag = tag;
        this.detail = detail;
    }

    @Override
    public void run() {
        if (outer.fadeInAnimator.request(new DeferredLaunch(this))) return;
        outer.isAttached = false;
        outer.ended2 = false;
        final long currentTimeMillis = System.currentTimeMillis();
        final OverlayItem item = outer;
        item.lastLabel = TimeUtils.durationBetween(item.startTime, currentTimeMillis);
        EventLog.record(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}),
                Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}) + tag + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}) + detail);
        outer.scheduleLoad(OverlayItem.cacheExpiryMs);
    }
}
