/*
 * Runnable that tries to show one cached ad after a chain of gates. It first resets modules at
 * their failure limit, then stops unless DelayGate is ready and not paused and recordAttribute is
 * expired and past its deadline. With IDLE or READY status it shows the first secondary task whose
 * module has a cached, loaded ad; otherwise the first module with a cached ad.
 */
package bravaTia.daSerialization.protocolTem;

import java.util.ArrayList;

import app.ads.banner.OverlayItem;
import app.ads.banner.Statistic;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;

class RetryTask implements Runnable {
    /**
     * When false, the run sets OverlayItem.debugMode before showing; when true only a different
     * log line is written.
     */
    final boolean forceRetry;

    RetryTask(boolean forceRetry) {
        this.forceRetry = forceRetry;
    }

    @Override
    public void run() {
        // Reset modules that reached their failure limit
        for (OverlayItem module : recordAttribute.modules.values()) {
            // Example: index 3 with a limit of 3 resets the page index to 0 and reschedules; index
            // 2 is left alone.
            if (module.getIndex() >= module.getMaxFailures()) {
                module.setPageIndex(0);
                module.reschedule();
            }
        }
        AppLogger.logDebug(loopFl.logTag6, Decoder.decode((byte) -51, new byte[]{}, new byte[]{}));
        if (!DelayGate.isReady()) {
            // When not ready, pending work goes to loopFl.schedulePending and nothing else runs
            // this time.
            loopFl.schedulePending();
            AppLogger.logDebug(loopFl.logTag6, Decoder.decode(new byte[]{}, new byte[]{}, (byte) -51));
            return;
        }
        // Set before the remaining checks; the enabled test inside the IDLE or READY branch reads
        // this field again rather than a local copy.
        DelayGate.enabled = true;
        if (!recordAttribute.isExpired()) {
            AppLogger.logDebug(loopFl.logTag6, Decoder.decode(new byte[]{}, (byte) -51, new byte[]{}));
            return;
        }
        if (!recordAttribute.isDeadlineReached()) {
            AppLogger.logDebug(loopFl.logTag6, Decoder.decode(new byte[]{}, (byte) -51, new byte[]{}));
            return;
        }
        if (DelayGate.paused) {
            AppLogger.logDebug(loopFl.logTag6, Decoder.decode(new byte[]{}, (byte) -51, new byte[]{}));
            return;
        }
        if (!forceRetry) {
            OverlayItem.debugMode = true;
            AppLogger.logDebug(loopFl.logTag6, Decoder.decode(new byte[]{}, new byte[]{}, (byte) -51));
        } else {
            AppLogger.logDebug(loopFl.logTag6, Decoder.decode(new byte[]{}, (byte) -51, new byte[]{}));
        }
        // IDLE or READY walks the ordered secondary task list; any other status falls to the plain
        // module scan below.
        if (recordAttribute.resolveStatus() == ModeEnum.IDLE || recordAttribute.resolveStatus() == ModeEnum.READY) {
            AppLogger.logDebug(loopFl.logTag6, Decoder.decode(new byte[]{}, new byte[]{}, (byte) -51));
            ArrayList<Statistic> tasks = recordAttribute.getSecondaryTasks();
            if (!DelayGate.enabled) {
                AppLogger.logDebug(loopFl.logTag6, Decoder.decode((byte) -51, new byte[]{}, new byte[]{}) + DelayGate.enabled);
                return;
            }
            AppLogger.logDebug(loopFl.logTag6, Decoder.decode((byte) -51, new byte[]{}, new byte[]{}) + DelayGate.enabled);
            for (int i = 0; i < tasks.size(); i += 1) {
                Statistic statistic = tasks.get(i);
                AppLogger.logDebug(loopFl.logTag6, Decoder.decode((byte) -51, new byte[]{}, new byte[]{}) + statistic.getName());
                try {
                    // Tasks are matched to modules by name; a missing module or one without a
                    // cached, loaded ad moves on to the next task, and an exception is logged
                    // without stopping the loop.
                    OverlayItem adAgent = recordAttribute.modules.get(statistic.getName());
                    if (adAgent != null && adAgent.hasCachedAd() && adAgent.isLoadedNow()) {
                        AppLogger.logDebug(Decoder.decode(new byte[]{}, (byte) -51, new byte[]{}), Decoder.decode((byte) -51, new byte[]{}, new byte[]{}));
                        adAgent.showAd();
                        // The hit is counted only after showAd returns, so a throwing showAd
                        // leaves the count unchanged and the next task is tried.
                        statistic.incrementHits();
                        directoryRadi.showTitledToast(Decoder.decode((byte) -51, new byte[]{}, new byte[]{}), statistic.getName());
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.logWarning(Decoder.decode((byte) -51, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
        } else {
            for (OverlayItem module : recordAttribute.modules.values()) {
                if (module.hasCachedAd()) {
                    try {
                        AppLogger.logDebug(Decoder.decode(new byte[]{}, (byte) -51, new byte[]{}), module.getBaseId() + Decoder.decode(new byte[]{}, (byte) -51, new byte[]{}));
                        module.showAd();
                        directoryRadi.showTitledToast(Decoder.decode((byte) -51, new byte[]{}, new byte[]{}), module.getBaseId());
                    } catch (NullPointerException e) {
                        AppLogger.logWarning(loopFl.logTag6, Decoder.decode((byte) -51, new byte[]{}, new byte[]{}));
                    } catch (NoClassDefFoundError e) {
                        AppLogger.logWarning(loopFl.logTag6, Decoder.decode(new byte[]{}, new byte[]{}, (byte) -51));
                    }
                    // Returns after the first module with a cached ad whether or not showing it
                    // succeeded.
                    return;
                }
            }
        }
    }
}
