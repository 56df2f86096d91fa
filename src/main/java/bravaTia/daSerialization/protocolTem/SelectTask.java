/*
 * Runnable that picks one module and passes it to the owning RestrictionGate's dispatchEntry. If
 * RemoteConfig reports the first entry ad served, it only refreshes OverlayItem.firstUpdate and
 * stops. Otherwise, with IDLE or READY status it walks the completed task list in order, else
 * every module, and dispatches the first match, passing true when landscape is locked.
 */
package bravaTia.daSerialization.protocolTem;

import java.util.ArrayList;

import app.ads.banner.OverlayItem;
import app.ads.banner.Statistic;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.relationalSeq.schFileButtons;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

class SelectTask implements Runnable {
    final RestrictionGate owner;

    SelectTask(RestrictionGate owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLogger.logDebug(RestrictionGate.TAG, Decoder.decode((byte) 61, new byte[]{}, new byte[]{}));
        if (RemoteConfig.getFirstEntryAdServed()) {
            AppLogger.logVerbose(RestrictionGate.TAG, Decoder.decode((byte) 61, new byte[]{}, new byte[]{}));
            if (OverlayItem.firstUpdate() != null) {
                OverlayItem.firstUpdate().refresh();
            }
            return;
        }
        if (recordAttribute.resolveStatus() == ModeEnum.IDLE || recordAttribute.resolveStatus() == ModeEnum.READY) {
            AppLogger.logDebug(RestrictionGate.TAG, Decoder.decode(new byte[]{}, (byte) 61, new byte[]{}));
            ArrayList<Statistic> tasks = recordAttribute.getCompletedTasks();
            for (int i = 0; i < tasks.size(); i += 1) {
                Statistic statistic = tasks.get(i);
                try {
                    OverlayItem adAgent = recordAttribute.modules.get(statistic.getName());
                    // The landscape lock picks the test: locked needs refresh due, ad available
                    // and loaded; unlocked needs tagged, paused and loaded. The boolean passed to
                    // dispatchEntry tells which branch matched.
                    if (schFileButtons.isLandscapeLocked()) {
                        if (adAgent != null && adAgent.isRefreshDue() && adAgent.isAdAvailable() && adAgent.isLoadedNow()) {
                            owner.dispatchEntry(adAgent, true);
                            // A hit is counted only for the task whose module was dispatched, and
                            // the method ends there.
                            statistic.incrementHits();
                            return;
                        }
                    } else if (adAgent != null && adAgent.isTagged() && adAgent.isPaused() && adAgent.isLoadedNow()) {
                        owner.dispatchEntry(adAgent, false);
                        statistic.incrementHits();
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.logWarning(RestrictionGate.TAG, e.getMessage());
                }
            }
            // An empty task list logs a warning; a non-empty list with no match ends without any
            // log.
            if (tasks.size() == 0) {
                AppLogger.logWarning(RestrictionGate.TAG, Decoder.decode(new byte[]{}, new byte[]{}, (byte) 61));
            }
        } else {
            for (OverlayItem module : recordAttribute.modules.values()) {
                if (schFileButtons.isLandscapeLocked()) {
                    // Without a task list, the first available module when locked, or the first
                    // paused module when unlocked, is dispatched, and no hit count changes.
                    if (module != null && module.isAdAvailable()) {
                        owner.dispatchEntry(module, true);
                        return;
                    }
                } else if (module != null && module.isPaused()) {
                    owner.dispatchEntry(module, false);
                    return;
                }
            }
        }
    }
}
