/*
 * Static controller that starts module selection and paces it. runEnabledTasks marks the
 * controller active with an item pending and posts a StartTask through recordAttribute.
 * runTaskChain stamps the run time, builds three mapper/consumer pipelines and lets MatchSelector
 * pick one, clearing the pending flag on success. isCooldownElapsed and canRetryNow both measure
 * from that stamp, and stopReady and inGlo clear the flags.
 */
package bravaTia.daSerialization.protocolTem;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Controller of the start chain: runs StartTask, whose chain picks the best module
 * through the mapper/consumer pipelines (TimeoutRangeMapper, ClampMapper, ScaleMapper).
 */
@SuppressLint("NamingConventionWarning")
public class destPrOv {
    /**
     * Decoded once at class load; serves as the log tag and is also passed to MatchSelector.
     */
    private static final String tag = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 44);
    private static final long COOLDOWN_MS = 30000L;
    private static final long RETRY_MS = 5000L;
    public static Boolean autoSave = Boolean.FALSE;
    private static boolean active;
    private static boolean pendingItem;
    /**
     * Zero until the first runTaskChain call, so both time checks pass before any run.
     */
    private static long lastRunMillis;

    public static String getTag() {
        return tag;
    }

    public static boolean isActive() {
        return active;
    }

    public static boolean hasPendingItem() {
        return pendingItem;
    }

    public static boolean isCooldownElapsed() {
        // Example: a run at t=100000 ms keeps this false until t=130000, while canRetryNow turns
        // true at t=105000.
        return System.currentTimeMillis() - lastRunMillis >= COOLDOWN_MS;
    }

    public static boolean canRetryNow() {
        return System.currentTimeMillis() - lastRunMillis >= RETRY_MS;
    }

    public static void runEnabledTasks() {
        active = true;
        pendingItem = true;
        recordAttribute.runOnCurrentUiThread(new StartTask(false, false, false));
    }

    public static void stopReady() {
        pendingItem = false;
    }

    public static void inGlo() {
        active = false;
        pendingItem = false;
    }

    // Picks the best module over the three pipelines and hands it to that pipeline's consumer.
    static boolean runTaskChain(boolean isRefresh) {
        // Stamped before selection, so a failed attempt still restarts both the 30 s cooldown and
        // the 5 s retry wait.
        lastRunMillis = System.currentTimeMillis();
        final List<ProcessorBundle> pipelines = new ArrayList<>();
        pipelines.add(bundle(new TimeoutRangeMapper(), new ItemAcceptor(isRefresh)));
        pipelines.add(bundle(new ClampMapper(), new OverlayConsumer(isRefresh)));
        pipelines.add(bundle(new ScaleMapper(recordAttribute.DEFAULT_SCALE), new BannerConsumer(isRefresh)));
        // The pipelines go to MatchSelector in this fixed order: timeout range, clamp, then scale
        // with recordAttribute.DEFAULT_SCALE, each consumer carrying isRefresh.
        final boolean ok = MatchSelector.selectBestMatch(pipelines.toArray(new ProcessorBundle[0]), tag);
        AppLogger.logDebug(tag, String.valueOf(ok));
        // Only success clears pendingItem; after a failure it stays set, so callers still see work
        // pending.
        if (ok) {
            pendingItem = false;
        }
        return ok;
    }

    private static ProcessorBundle bundle(SessionFactory mapper, NoOpSessionConsumer consumer) {
        final ProcessorBundle bundle = new ProcessorBundle();
        bundle.mapper = mapper;
        bundle.consumer = consumer;
        return bundle;
    }
}
