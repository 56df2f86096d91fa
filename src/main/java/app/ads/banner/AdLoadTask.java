/*
 * Runnable that decides, from remote config flags and the owner's consent state, whether an ad
 * type is usable, and passes the request to the owner's reportEvent only when it is not.
 */
package app.ads.banner;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

class AdLoadTask implements Runnable {
    final OverlayItem owner;
    final int type;
    final int requestId;
    final long timestamp;

    AdLoadTask(OverlayItem owner, int type, int requestId, long timestamp) {
        this.owner = owner;
        this.type = type;
        this.requestId = requestId;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // Types switched on by remote config are only logged; all others are reported.
        boolean canUse;
        // When isSetting07 is true or consent is given, types 0, 8 and 10 are usable without any
        // flag; otherwise every type depends on its own flag.
        if (RemoteConfig.isSetting07() || owner.consentGiven) {
            if (type == 0 || type == 8 || type == 10) { canUse = true; } else {
                // Because && binds tighter than ||, the last clause reads isSetting11() and type
                // 3, 4 or 5, so isSetting11 alone does not make other types usable.
                canUse = (RemoteConfig.isSetting06() && type == 1)
                        || (RemoteConfig.isSetting33() && type == 11)
                        || ((RemoteConfig.isSetting42()) && (type == 2 || type == 6 || type == 7 || type == 9))
                        || (RemoteConfig.isSetting11())
                        && (type == 3 || type == 4 || type == 5);
            }
        } else {
            canUse = (RemoteConfig.isSetting06() && type == 1)
                    || (RemoteConfig.isSetting33() && type == 11)
                    || ((RemoteConfig.isSetting42()) && (type == 2 || type == 6 || type == 7 || type == 9))
                    || (RemoteConfig.isSetting11())
                    && (type == 3 || type == 4 || type == 5);
        }

        if (canUse) {
            AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{}),
                    owner.getBaseId() + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x3C, new byte[]{}));
        } else {
            // Example: with every flag false and no consent, type 1 gives canUse false and
            // reportEvent receives the requestId, type and timestamp captured at construction.
            owner.reportEvent(requestId, type, timestamp);
        }
    }
}
