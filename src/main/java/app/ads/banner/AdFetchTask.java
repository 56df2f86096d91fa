/*
 * Runnable that, for one overlay owner and ad type, reads the owner's pending queue for that type
 * and decides whether to call onStatus or requestLoad. Types 3, 4 and 5 act only when the queue is
 * empty; every other type acts while the queue holds fewer entries than
 * OverlayItem.firstCallTime(type) returns. In both cases allowRetry or the owner's consentGiven
 * flag selects onStatus, otherwise requestLoad is called. Any exception clears the owner's loading
 * flag for the type and is logged as a warning with the type and slot.
 */
package app.ads.banner;

import java.util.Collection;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class AdFetchTask implements Runnable {
    final OverlayItem owner;
    final int type;
    final boolean allowRetry;
    final int slot;
    final String placement;

    AdFetchTask(OverlayItem owner, int type, boolean allowRetry, int slot, String placement) {
        this.owner = owner;
        this.type = type;
        this.allowRetry = allowRetry;
        this.slot = slot;
        this.placement = placement;
    }

    @Override
    public void run() {
        try {
            AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{}), owner.getBaseId() + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{}) + type);

            TaskQueues queues = owner.getQueues(type);
            Collection pendingQueue = queues.pendingQueue;
            AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{}), owner.getBaseId() + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{}) + type + Decoder.decodeWithSeed((byte) 0x3C, new byte[]{}, new byte[]{}) + queues.pendingQueue.size());

            // Example: type 4 with one pending entry does nothing, while type 4 with an empty
            // queue goes on to the call below.
            if (type == 3 || type == 4 || type == 5) {
                if (pendingQueue.isEmpty()) {
                    if (allowRetry || owner.consentGiven) {
                        owner.onStatus(slot, type, placement);
                    } else {
                        owner.requestLoad(slot, type);
                    }
                }
            } else if (pendingQueue.size() < OverlayItem.firstCallTime(type)) {
                AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{}), owner.getBaseId() + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{}) + type);
                if (allowRetry || owner.consentGiven) {
                    owner.onStatus(slot, type, placement);
                } else {
                    owner.requestLoad(slot, type);
                }
            } else {
                AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{}), owner.getBaseId() + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x3C));
            }
        } catch (Exception e) {
            // Resetting the loading flag here means a failure anywhere above, including in the
            // queue lookup, does not leave this type marked as loading.
            owner.setLoading(type, false);
            AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{}),
                    Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{})
                            + type + Decoder.decodeWithSeed((byte) 0x3C, new byte[]{}, new byte[]{})
                            + slot
                            + "\n" + e.getMessage()
            );
        }
    }
}
