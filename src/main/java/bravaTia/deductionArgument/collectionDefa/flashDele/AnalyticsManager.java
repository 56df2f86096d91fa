/*
 * Keeps the process's analytics state in a lazily created singleton. init stores the application
 * context, loads or creates a persistent random user id in shared preferences and starts the
 * report worker. Event calls build a JSON report from the type, user, level, mode, a shared
 * sequence number, the page on top of the page stack and the time, and write it to the debug log.
 * The worker is a flag plus a single-thread executor: startWorker queues a ReportRunnable unless
 * the flag is set, and releaseWorker clears it and schedules a ReportRetryTask on a daemon timer.
 */
package bravaTia.deductionArgument.collectionDefa.flashDele;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.codec.Decoder;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.prefs.SharedPrefsProvider;

/**
 * The in-house analytics client: keeps the page and task stacks, turns events into reports
 * and runs the periodic report worker ({@link ReportRunnable}), which is started again by
 * {@link ReportRetryTask} after each interval.
 */
public class AnalyticsManager implements Task {

    /**
     * One minute, 60000 ms, from a worker release to the retry task that starts the next round.
     */
    static final long REPORT_INTERVAL_MS = 60_000L;

    private static final String TAG = Decoder.decodeWithSeed((byte) 7, new byte[]{}, new byte[]{});
    private static final String USER_ID_KEY = Decoder.decodeWithSeed((byte) 7, new byte[]{}, new byte[]{});
    private static final String WHITELIST_KEY = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 7);

    private static AnalyticsManager instance;

    /**
     * Bumped through nextEventSeq, so the first report gets 1.
     */
    static int eventSeq;

    /**
     * When recordEnabled is false, addReport drops events; reportLevel and uploadMode are copied
     * into each report that addReport makes.
     */
    boolean recordEnabled = true;
    boolean uploadEnabled = true;
    int reportLevel;
    int uploadMode;

    /**
     * Both are used as stacks: push puts the newest entry on top, where report's peek reads it.
     * remove drops only the first match from the top, so a page stopped out of order leaves the
     * others in place.
     */
    private final Deque<String> pageStack = new ArrayDeque<>();
    private final Deque<String> taskStack = new ArrayDeque<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * The timer thread is a daemon, so pending retries don't keep the process's threads alive.
     */
    private final Timer timer = new Timer(true);
    private Context context;
    private String userId = "";
    /**
     * Guarded by this object's lock; it stays true from startWorker until releaseWorker, so only
     * one round is queued at a time.
     */
    private boolean workerRunning;

    /** The next report's sequence number; reports are made on the caller's and the worker's threads. */
    static synchronized int nextEventSeq() {
        return ++eventSeq;
    }

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void init(Context ctx) {
        // Falls back to the given context when it has no application context.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        final SharedPreferences prefs = SharedPrefsProvider.getSharedPreferences(context, context.getPackageName());
        // On first run the key is missing, so a UUID is made and saved with apply, which writes in
        // the background; later runs reuse the saved id.
        userId = prefs.getString(USER_ID_KEY, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString(USER_ID_KEY, userId).apply();
        }
        startWorker(context);
    }

    /** Starts a report round now. */
    @Override
    public void execute() {
        if (context != null) {
            startWorker(context);
        }
    }

    public static void reportEvent(String name, String value) {
        getInstance().trackEvent(name, value);
    }

    /** Whether an event name is on the privacy whitelist, a comma-separated setting. */
    public static boolean isPrivacyWhitelisted(String name) {
        // Splits on commas and needs an exact match, so a setting of "a, b" does not match "b"
        // because of the space.
        return Arrays.asList(facClass.dereferenceImp(WHITELIST_KEY).split(",")).contains(name);
    }

    public void trackEvent(String name, String value) {
        sendEventWithContext(context, name, value);
    }

    /**
     * The context is ignored; both this and sendSecondaryDefault only feed addReport.
     */
    public void sendEventWithContext(Context ctx, String name, String value) {
        addReport(name, value);
    }

    public void sendSecondaryDefault(Context ctx, String page, String action) {
        addReport(page, action);
    }

    public synchronized void onPageStart(String page) {
        pageStack.push(page);
    }

    public synchronized void onPageStop(String page) {
        pageStack.remove(page);
    }

    public synchronized void onTaskStarted(String task) {
        taskStack.push(task);
    }

    public synchronized void onTaskFinished(String task) {
        taskStack.remove(task);
    }

    public synchronized boolean isPageStackEmpty() {
        return pageStack.isEmpty();
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Unlike addReport, this ignores recordEnabled and takes the level, mode and seq from the
     * caller instead of from the fields and the counter.
     */
    public void submitSimpleEvent(Context ctx, String type, String user, boolean immediate, int level, int mode, int seq) {
        AppLogger.logDebug(TAG, report(type, user, level, mode, seq).toString());
        if (immediate) {
            startWorker(ctx);
        }
    }

    private void addReport(String name, String value) {
        if (!recordEnabled) {
            return;
        }
        // The number is taken before report's lock, so two threads can log reports out of seq
        // order, though each number is unique.
        final JSONObject report = report(name, userId, reportLevel, uploadMode, nextEventSeq());
        try {
            report.put("value", value);
        } catch (JSONException e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        AppLogger.logDebug(TAG, report.toString());
    }

    /**
     * With an empty page stack, peek gives null and JSONObject.put with null leaves the page key
     * out. A JSONException keeps the fields put so far and still returns the object.
     */
    private synchronized JSONObject report(String type, String user, int level, int mode, int seq) {
        final JSONObject report = new JSONObject();
        try {
            report.put("type", type).put("user", user).put("level", level).put("mode", mode)
                    .put("seq", seq).put("page", pageStack.peek()).put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        return report;
    }

    public synchronized void startWorker(Context ctx) {
        // A call while a round is pending or running is ignored.
        if (workerRunning) {
            return;
        }
        workerRunning = true;
        worker.execute(new ReportRunnable(this, ctx));
    }

    public synchronized void releaseWorker(Context ctx) {
        // Clearing the flag first lets init or execute start a round before the interval ends.
        workerRunning = false;
        timer.schedule(new ReportRetryTask(this, ctx), REPORT_INTERVAL_MS);
    }
}
