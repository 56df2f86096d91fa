/*
 * Keeps a static registry of OverlayItem modules bound to the current activity, using state
 * inherited from recordAttribute (modules, currentActivity, isSuspended, taskProvider and the
 * loopFl, destPrOv and flagCallback helpers). initialize records the activity, runs one-time
 * setup, reloads the modules and notifies each one. It continues to the helper flush and session
 * resume only once active is true. The lifecycle methods pass start, suspend, resume and stop to
 * every module, and applyPriorities marks the module with the lowest priority value.
 * syncWithServer runs a chain of SyncPolicy checks before checkClipboard may show ads, and screen
 * changes are posted through runOnCurrentUiThread.
 */
package bravaTia.daSerialization.protocolTem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.exportArrayDebugger.loEqual;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.relationalSeq.schFileButtons;
import bravaTia.deductionArgument.collectionDefa.ResultCallback;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;
import bravaTia.paApplication.implBrPac.neCheck;

public class clipboardDereference extends recordAttribute {
    static boolean pendingFlag;
    /**
     * Only enable sets this to true in the code shown; while it is false, initialize stops right
     * after startIfAllowed.
     */
    public static boolean active;
    private static final long timeoutMillis = 5000L;
    private static String logTag5 = Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{});
    /**
     * Guards initOnce so the base initialize and hook registration run once per class load,
     * however often initialize is called.
     */
    private static boolean started = false;

    /**
     * A single shared instance, so enable can remove the same listener object that initialize
     * added.
     */
    private static final ResultCallback lifecycleListener = new LogForwarder();

    public static void initialize(@NonNull Activity activity){
        // The @NonNull annotation is not enforced at runtime, so a null activity is rejected here
        // before anything is registered.
        if(activity == null) throw new NullPointerException(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128));

        // This listener is removed again in enable, so calling initialize after enable adds it
        // back.
        facClass.addLevelListener(lifecycleListener);

        // Must be set before reloadItems, which loads the modules from currentActivity.
        currentActivity = activity;  //initialize with current activity
        AppLogger.logDebug(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128) + currentActivity);
        initOnce();

        //load ListItems
        reloadItems();

        AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128), Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}));
        // A new ResetHandler replaces the load callback on every initialize call.
        loEqual.setLoadCallback(new ResetHandler());

        if(modules != null ) {
            AppLogger.logDebug(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128));
            for (OverlayItem module : modules.values()) {
                module.onAdDismissed();
            }
        } else {
            AppLogger.logDebug(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128));
        }

        // If active is still false after this call, the flush, the enabled tasks and the session
        // resume below are skipped.
        startIfAllowed(activity);
        if (!active) return;
        loopFl.flushAll();
        destPrOv.runEnabledTasks();

        AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128));
        flagCallback.resumeSessions();
    }

    /**
     * Shows ads only when the remote config value, or its override, equals one fixed string; any
     * other value does nothing.
     */
    public static void checkClipboard(Context context) {
        String value = RemoteConfig.overrideOrDefault(Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}), Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}));
        if(Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}).equals(value)) {
            AppLogger.logDebug(logTag5, Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}));
            saveInformationProcess.getImpl().showAds(context, true, true);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void bindingFlagProgramming(boolean isFullscreen, int requestedOrientation_at) {
        AppLogger.logDebug(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128)
                + isFullscreen + Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}) + requestedOrientation_at);
        // Screen mode and orientation changes are posted to the UI thread instead of being applied
        // on the calling thread.
        runOnCurrentUiThread(new ScreenModeTask( isFullscreen,  requestedOrientation_at));
    }

    public static void initOnce(){
        if( started ) return;
        started = true;
        AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -128, new byte[]{}));
        // Calls the base class setup explicitly, because this static initialize is a separate
        // method from the one in recordAttribute.
        recordAttribute.initialize();

        registerHooks();
    }

    public static void stopModules() {
        AppLogger.logDebug(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128) + currentActivity);
        for (OverlayItem module : modules.values()) {
            module.stopModules();
        }
    }

    static String getLogTag() {
        return logTag5;
    }


    /**
     * Checks run in order: the policy allows it, no ad is already showing, and the cooldown has
     * elapsed. Each failed check logs and returns before anything is reported or shown.
     */
    public static void syncWithServer(Context context) {
        if(SyncPolicy.canProceed()) {
            AppLogger.logDebug(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128));

            if (OverlayItem.isAdShowing()) {
                AppLogger.logError(logTag5, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -128, new byte[]{}));
                return;
            }

            if(!SyncPolicy.isCooldownElapsed()) {
                AppLogger.logError(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128));
                return;
            }

            // The message sent with the report depends only on whether landscape is locked.
            String error = schFileButtons.isLandscapeLocked() ?
                    Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -128, new byte[]{})
                    :
                    Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -128, new byte[]{});
            neCheck.handOpaq(
                Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -128, new byte[]{}), error);

            // When restricted, it only tries to lock and never reaches checkClipboard. Otherwise
            // it reports again with an empty second argument and then checks whether to show ads.
            if(SyncPolicy.isRestricted()) {
                AppLogger.logDebug(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128));
                SyncPolicy.tryLockNow();
            } else {
                neCheck.handOpaq(
                    Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}), "");

                AppLogger.logDebug(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128));
                checkClipboard(context);
            }
        } else {
            AppLogger.logDebug(logTag5, Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}));
        }
    }

    private static void registerHooks() {
        // ResetListener is installed only when either remote setting is on, and since
        // registerHooks runs from initOnce this is decided once.
        if(RemoteConfig.isSetting34() || RemoteConfig.isSetting03()) {
            facClass.setListener(new ResetListener());
        }
    }

    public static void startModules() {
        AppLogger.logDebug(logTag5, Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}) + currentActivity);
        for (OverlayItem module : modules.values()) {
            module.startModules();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void proPrimitiveScroll() {
        runOnCurrentUiThread(new ConfigureTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void proSuGuard(String str_lng, int progress_at) {
        runOnCurrentUiThread(new RegisterEntryTask(str_lng, progress_at));
    }

    public static void resumeModules() {
        saveLaunchCount();
        AppLogger.logDebug(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128) + currentActivity);
        // isSuspended is cleared before the modules are told to resume, the reverse of the order
        // in suspendModules.
        isSuspended = false;
        //resume modules
        for (OverlayItem module : modules.values()) {
            module.hideAd();
        }
    }

    public static void disableAll() {
        for (OverlayItem module : modules.values()) {
            // Calls setPaused(false) on every module, the same call applyPriorities makes for a
            // priority of zero or below.
            module.setPaused(false);
        }
    }

    public static void enable(){
        saveLaunchCount();

        loopFl.inGlo();
        destPrOv.inGlo();
        flagCallback.inGlo();
        // Set only after the three helpers are initialized, so initialize never sees active true
        // with helpers left unset.
        active = true;

        // After enabling, lifecycle events are no longer forwarded through LogForwarder.
        facClass.removeLevelListener(lifecycleListener);
    }

    static void scheduleDisable() {
        runOnCurrentUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is read once into a local, so the null check and the reset use the
                // same reference.
                UsageStatsStore provider = taskProvider;
                if(provider != null)
                    provider.resetAll();

                disableAll();
            }
        });
    }

    private static void reloadItems() {
        //load ListItems
        modules.clear();
        try {
            modules.putAll(loadModules(currentActivity));
            loopFl.docuExpressionPerf();
        } catch (Exception e) {
            AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128), e.getMessage());
        }

    }

    public static void configureItem(OverlayItem module){
        AppLogger.logDebug(logTag5, Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}));

        module.logAndConstrainFont();

        // startIfAllowed runs before the module is handed to loopFl and put through its fixed
        // sequence of setup calls, all using currentActivity.
        startIfAllowed(currentActivity);
        loopFl.datConsSubt(module);
        module.start3(currentActivity);
        module.showAd(currentActivity);
        module.attachActivity2(currentActivity);
        module.attach2(currentActivity);
        module.attach3(currentActivity);
        module.start2(currentActivity);
        module.prepare(currentActivity);

        module.launch(currentActivity);
        module.attachActivity(currentActivity);
        module.showBanner(currentActivity);
        module.attach(currentActivity);
        module.finishSetup(currentActivity);
    }

    static void applyPriorities(Map<String, Integer> displayPriorities){
        // A null or empty map only logs and leaves every module unchanged.
        if(displayPriorities == null || displayPriorities.size() == 0) {
            AppLogger.logDebug(logTag5, Decoder.decodeWithSeed((byte) -128, new byte[]{}, new byte[]{}));
            return;
        }

        int highestPriority = Integer.MAX_VALUE;
        OverlayItem highestModule = null;
        for (String adId : displayPriorities.keySet()) {
            int priority = displayPriorities.get(adId);
            try{
                UsageStatsStore provider = taskProvider;
                // Each id is recorded with its priority before the module lookup, so ids with no
                // loaded module are still recorded.
                if(provider != null) provider.recordEntry(adId, priority);

                //apply priorities
                OverlayItem module = modules.get(adId);
                if(module == null) continue;

                // Zero or negative priorities call setPaused(false) and leave the module out of
                // the ranking.
                if(priority <= 0) {
                    AppLogger.logDebug(logTag5, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -128, new byte[]{}) + module.getBaseId());
                    module.setPaused(false);
                    continue;
                }

                AppLogger.logDebug(logTag5, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -128, new byte[]{}) + module.getBaseId());
                //pre-load not ready modules
                if(!module.isLoadedNow()) {
                    module.setPaused(true);
                    configureItem(module);
                }

                // a lower value means a higher priority
                if (priority < highestPriority) {
                    if(highestModule != null) {
                        highestModule.markPaused(false);
                    }

                    module.markPaused(true);
                    highestModule = module;
                    highestPriority = priority;

                    AppLogger.logDebug(logTag5, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -128, new byte[]{}) + module.getBaseId());
                }
            }catch (Exception e){
                AppLogger.logWarning(logTag5, e.getMessage());
            }
        }
    }

    public static void suspendModules() {
        AppLogger.logDebug(logTag5, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -128) + currentActivity);
        // The flag is set before the modules are suspended, so it is already true while each
        // module handles the call.
        isSuspended = true;
        for(OverlayItem module : modules.values()) {
            module.suspendModules();
        }
    }

}
