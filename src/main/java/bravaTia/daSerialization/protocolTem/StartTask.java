/*
 * Starts at most one loader per run, using shared state in recordAttribute.modules, destPrOv,
 * flagCallback and ZoomChecker flags. run() first resets every module whose load count reached its
 * failure limit and clears OverlayItem.fallbackUsed. A non-refresh, non-selveStartMode run then
 * has to pass a cooldown or retry check from destPrOv. It may hand off to destPrOv.runTaskChain,
 * and otherwise walks either the statistics list or the module map. It acts on the first
 * qualifying module and returns, and it notifies listeners only when nothing started.
 */
package bravaTia.daSerialization.protocolTem;

import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.ads.banner.OverlayItem;
import app.ads.banner.Statistic;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.events.EventBus;
import bravaTia.deductionArgument.collectionDefa.config.ZoomChecker;
import bravaTia.paApplication.implBrPac.neCheck;

/**
 * Resets loaders that reached their failure limit, then starts the first ready
 * loader, either in the order of the recorded statistics or in registration order.
 */
class StartTask implements Runnable {

    /**
     * When true, this skips the cooldown gate and is passed to runTaskChain. It makes error-path
     * starts report to flagCallback and suppresses the closing event and EventBus notification.
     */
    final boolean isRefresh;
    /**
     * Only affects the gate: when true, the cooldown or retry check is skipped just as for a
     * refresh.
     */
    final boolean selveStartMode;
    /**
     * Selects the fill path (markShown) over the error path, picks canRetryNow over
     * isCooldownElapsed, and rules out the task-chain handoff.
     */
    final boolean isReload;

    StartTask(boolean isRefresh, boolean selveStartMode, boolean isReload) {
        this.isRefresh = isRefresh;
        this.selveStartMode = selveStartMode;
        this.isReload = isReload;
    }

    @Override
    public void run() {
        // Reset loaders that reached their failure limit
        for (OverlayItem module : recordAttribute.modules.values()) {
            // The check uses >=, so a module with 3 loads and a limit of 3 is reset, while one at
            // 2 of 3 is left as is.
            if (module.getLoadCount() >= module.getMaxFailures()) {

                AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1), module.getBaseId()
                        + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1));

                module.setBannerPosition(0);
                module.startRefreshTimer();
            }
        }

        // Cleared before any start attempt, and nothing later in this method sets it again.
        OverlayItem.fallbackUsed = false;

        boolean executeTaskChain = true;

        // A reload needs canRetryNow and a normal start needs isCooldownElapsed; a false result
        // skips everything below, including the notifications.
        if (!isRefresh && !selveStartMode) {
            executeTaskChain = isReload
                    ? destPrOv.canRetryNow()
                    : destPrOv.isCooldownElapsed();
        }

        if (executeTaskChain) {

            neCheck.sendEvent(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1), null);

            if (ZoomChecker.isChainModeEnabled() || ZoomChecker.isAltChainModeEnabled()) {
                // Only when runTaskChain returns true does the run end here; on false the direct
                // start below still runs.
                if (!ZoomChecker.isDirectStartEnabled() && !isReload && destPrOv.runTaskChain(isRefresh)) {
                    return;
                }
            }

            // ORDERED or RANKED status walks the statistics from getCompletedTasks in list order.
            // Any other status iterates the module map, whose order depends on the map type.
            if (recordAttribute.resolveStatus() == CaptureState.ORDERED || recordAttribute.resolveStatus() == CaptureState.RANKED) {
                AppLogger.logDebug(destPrOv.getTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1));

                ArrayList<Statistic> networks = recordAttribute.getCompletedTasks();

                for (int i = 0; i < networks.size(); i++) {
                    Statistic statistic = networks.get(i);

                    AppLogger.logDebug(destPrOv.getTag(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0xC1, new byte[]{}) + statistic.getName());

                    try {
                        // A statistic whose name has no module yields null, which every branch
                        // tests, so the loop just moves to the next statistic.
                        final OverlayItem module = recordAttribute.modules.get(statistic.getName());

                        // Three modes decide the condition a module must meet: direct start needs
                        // isLoadedNow only, reload also needs hasFill, and a normal start also
                        // needs hasError.
                        if (!ZoomChecker.isDirectStartEnabled()) {
                            if (isReload) {
                                if (module != null && module.hasFill() && module.isLoadedNow()) {
                                    AppLogger.logDebug(destPrOv.getTag(),
                                            Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1)
                                                    + statistic.getName()
                                                    + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1)
                                                    + module.isLoadedNow());

                                    neCheck.sendEvent(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0xC1, new byte[]{}),
                                            module.getBaseId());

                                    AppLogger.logDebug(destPrOv.getTag(),
                                            Decoder.decodeWithSeed((byte) 0xC1, new byte[]{}, new byte[]{})
                                                    + statistic.getName()
                                                    + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1)
                                                    + module.isLoadedNow());

                                    // Shown state, the statistic's hits and the launch count are
                                    // all updated before returning, so only the first qualifying
                                    // statistic is acted on.
                                    module.markShown();
                                    statistic.incrementHits();
                                    recordAttribute.incrementLaunchCount();

                                    destPrOv.autoSave.booleanValue();

                                    return;
                                }
                            } else if (module != null && module.hasError() && module.isLoadedNow()) {
                                neCheck.sendEvent(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0xC1, new byte[]{}),
                                        module.getBaseId());

                                // With container placement, the module is placed to fill its
                                // parent and loaded into currentActivity. Otherwise it is
                                // scheduled for refresh with a minimum price of 0.0.
                                if (ZoomChecker.isContainerPlacementEnabled()) {

                                    module.placeView(OverlayItem.containerMode(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT),
                                            -10001, 11);

                                    module.loadAd(recordAttribute.currentActivity, -10001, 11, null);

                                } else {
                                    module.scheduleRefresh();
                                    module.setMinPrice(0.0);
                                }

                                statistic.incrementHits();
                                recordAttribute.incrementLaunchCount();

                                if (!destPrOv.autoSave) {
                                    OverlayItem.notifyRefreshed();
                                }
                                // Refresh runs report the statistic's name to flagCallback after
                                // the counters are updated.
                                if (isRefresh) {
                                    flagCallback.reportError(statistic.getName());
                                }
                                return;
                            }
                        } else {
                            if (module != null && module.isLoadedNow()) {

                                module.onStart();
                                statistic.incrementHits();
                                recordAttribute.incrementLaunchCount();

                                return;
                            }
                        }
                    } catch (final Exception e) {
                        // An exception from one module is logged and the loop continues with the
                        // next statistic, so one failing loader does not stop the rest.
                        AppLogger.logWarning(destPrOv.getTag(), e.getMessage());
                    }
                }

                // Reached only when no statistic led to a start.
                if (ZoomChecker.shouldResetFailureCount()) {
                    OverlayItem.setFailureCount(0);
                }

                // An empty statistics list returns before the closing log and notification. A list
                // of, say, 3 entries with no startable module goes on to notify.
                if (networks.size() == 0) {
                    return;
                }

                AppLogger.logDebug(destPrOv.getTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1));
                if (!isRefresh) {
                    neCheck.sendEvent(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1), null);
                    EventBus.notifyListeners();
                }
            } else {

                // In direct-start mode the first module in the map is started without an
                // isLoadedNow check, unlike the statistics branch.
                for (OverlayItem adLoader : recordAttribute.modules.values()) {
                    if (!ZoomChecker.isDirectStartEnabled()) {
                        if (isReload) {
                            // This path has no statistic, so only the launch count is incremented,
                            // and it notifies through notifyChanged rather than notifyRefreshed.
                            if (adLoader.hasFill()) {
                                AppLogger.logDebug(destPrOv.getTag(), Decoder.decodeWithSeed((byte) 0xC1, new byte[]{}, new byte[]{}) + adLoader.getBaseId());

                                adLoader.markShown();
                                recordAttribute.incrementLaunchCount();

                                neCheck.sendEvent(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0xC1, new byte[]{}),
                                        adLoader.getBaseId());

                                if (!destPrOv.autoSave) {
                                    OverlayItem.notifyChanged();
                                }
                                return;
                            }
                        } else if (adLoader.hasError()) {
                            AppLogger.logDebug(destPrOv.getTag(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0xC1, new byte[]{}) + adLoader.getBaseId());

                            neCheck.sendEvent(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0xC1, new byte[]{}),
                                    adLoader.getBaseId());

                            adLoader.scheduleRefresh();
                            adLoader.setMinPrice(0.0);

                            recordAttribute.incrementLaunchCount();

                            if (!destPrOv.autoSave) {
                                OverlayItem.notifyRefreshed();
                            }

                            // Reports by base id, since this path has no statistic name.
                            if (isRefresh) {
                                flagCallback.reportError(adLoader.getBaseId());
                            }

                            return;
                        }
                    } else {
                        AppLogger.logDebug(destPrOv.getTag(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0xC1, new byte[]{}) + adLoader.getBaseId());
                        adLoader.onStart();
                        recordAttribute.incrementLaunchCount();
                        return;
                    }
                }
                // Unlike the statistics branch, this path has no empty check, so an empty module
                // map still logs and, outside refresh runs, notifies listeners.
                if (ZoomChecker.shouldResetFailureCount()) {
                    OverlayItem.setFailureCount(0);
                }
                AppLogger.logDebug(destPrOv.getTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1));
                if (!isRefresh) {
                    neCheck.sendEvent(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0xC1), null);
                    EventBus.notifyListeners();
                }
            }
        }
    }
}
