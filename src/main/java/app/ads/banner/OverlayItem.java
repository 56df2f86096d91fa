/*
 * Holds the machinery every ad module shares. Per type 0..11 it keeps a TaskQueues of loaded ads,
 * a loading flag, a retry gate and a last bid. Static containers and listeners are shared by all
 * modules. A load runs startLoad → loadType (overridden by the SDK module) → onAdLoaded, which
 * queues the ad, or onAdLoadFailed, which posts a RequestTask. A show runs loadAd → showLoaded,
 * after which the module reports onAdShownFor, onAdClickedFor and onAdHiddenFor. Most other entry
 * points only post one of the package's task objects to a main-looper handler, so that work runs
 * later on the UI thread in posting order.
 */
package app.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bravaTia.daSerialization.log.AppLogger;
import core.application.events.EventLog;

/**
 * Base class of the ad modules (also called AdLoader). recordAttribute creates each module by
 * reflection with an (Activity, int) constructor and keys it by {@link #getBaseId()}.
 * The module keeps, per ad type (0..11), a queue of loaded ads, a loading flag and a retry gate,
 * posts the small tasks of this package on the UI thread and calls back into the hooks that a
 * concrete module (e.g. {@link MaxAdProvider}) overrides to talk to its ad SDK.
 */
public class OverlayItem {

    /**
     * Length of every per-type array. Valid type codes are 0..11; setters and getters ignore codes
     * outside that range.
     */
    static final int TYPE_COUNT = 12;
    /**
     * Each retry gate takes two requests until reset: the first runs after 5 s and the second
     * after 10 s, since the delay is RETRY_DELAY_MS times the count.
     */
    static final int MAX_RETRIES = 2;
    static final long RETRY_DELAY_MS = 5000L;
    /**
     * Each fade gate takes one request, run 300 ms later.
     */
    static final long FADE_MS = 300L;

    // ---- shared state of all modules ----
    public static boolean isInitialized;
    public static boolean fallbackUsed;
    public static boolean debugMode;
    public static boolean adShowing;
    public static boolean isDeadlineReachedFlag;
    public static long cooldownStart;
    public static long delayMs;
    public static long elapsedMs;
    /**
     * Starts at class-load time and is overwritten at each startLoad.
     */
    public static long animationDurationMs = System.currentTimeMillis();
    /**
     * Delay of the refresh timer posted by startRefreshTimer.
     */
    public static long cacheExpiryMs = 30000L;
    /**
     * canRequest returns false while this is cleared.
     */
    static boolean active = true;
    static int failureCount;
    private static RelativeLayout container;
    private static RelativeLayout adContainer;
    private static RelativeLayout popupContainer;
    private static RelativeLayout bannerContainer;
    private static RelativeLayout extraContainer;
    private static RelativeLayout floatingContainer;
    /**
     * Receives onShown, onClicked and onClosed; while it is null those notifications are skipped.
     */
    private static OverlayListener provider;
    private static ReadyCallback activityCallback;
    /**
     * Kept free of duplicates by registerCallback and never shrunk; every entry runs on each
     * non-zero notifyResult.
     */
    private static final List<Callback2> callbacks = new ArrayList<>();
    /**
     * One-shot callbacks, emptied on each notifyResult.
     */
    private static final List<Runnable> finishCallbacks = new ArrayList<>();
    /**
     * The first module that loaded any ad; it is set once and never reset.
     */
    private static OverlayItem firstUpdated;

    // ---- one module ----
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Replaced by many entry points; the SDK module builds its ad objects and views with it.
     */
    protected Activity activity;
    protected final int index;
    /**
     * The types this module serves; scheduleLoad, showAd and loadPending iterate over them in
     * insertion order.
     */
    protected final List<Integer> formats = new ArrayList<>();
    /**
     * Both maps fill on first use, through getQueues and slotFor, under this object's lock.
     */
    private final Map<Integer, TaskQueues<Object>> queues = new HashMap<>();
    private final Map<Integer, AdRequestQueue> slots = new HashMap<>();
    private final boolean[] loading = new boolean[TYPE_COUNT];
    /**
     * One timestamp for each stamp slot 0..11.
     */
    private final long[] marks = new long[12];
    /**
     * The fade gates post through the module handler, so stop and cleanUp cancel their pending
     * runs too.
     */
    final AdRequestQueue fadeInAnimator = new AdRequestQueue(handler, 1, FADE_MS);
    final AdRequestQueue fadeOutAnimator = new AdRequestQueue(handler, 1, FADE_MS);
    protected View adView;
    public boolean consentGiven;
    boolean dismissed;
    int attempts;
    int state;
    boolean requestsBlocked;
    boolean isFirstLoad;
    boolean isSynced;
    boolean forceReload;
    boolean isAttached;
    boolean ended2;
    boolean dismissible;
    boolean ended;
    long startTime;
    long bytesTotal;
    String lastLabel;
    String elapsed;
    private boolean initialized;
    private boolean paused;
    private boolean marked;
    private boolean hidden;
    private boolean suspended;
    private boolean stopped;
    private boolean fill;
    private boolean error;
    private boolean refreshDue;
    private int loadCount;
    private int pageIndex;
    private int bannerPosition;
    private int priority;
    /**
     * Failures allowed before isFailed turns true. It is also the denominator of getTimeoutRatio.
     */
    private int maxFailures = 3;
    private double minPrice;
    /**
     * Last revenue per type, with -1 meaning none; a failed load resets its type to -1.
     */
    private final double[] bids = new double[TYPE_COUNT];

    public OverlayItem(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
        // -1 marks no bid yet; sortBidsByPrice returns -1 for it whichever branch applies.
        Arrays.fill(bids, -1);
    }

    public String getBaseId() {
        // Simple class name plus index, e.g. MaxAdProvider with index 1 gives MaxAdProvider1. It
        // also serves as the page name and the event-log id.
        return getClass().getSimpleName() + index;
    }

    // ---- static containers, callbacks and bookkeeping ----

    public static RelativeLayout getContainer() { return container; }
    public static void setContainer(RelativeLayout layout) { container = layout; }
    public static RelativeLayout getAdContainer() { return adContainer; }
    public static void setAdContainer(RelativeLayout layout) { adContainer = layout; }
    public static void setPopupContainer(RelativeLayout layout) { popupContainer = layout; }
    public static void setBannerContainer(RelativeLayout layout) { bannerContainer = layout; }
    public static void setExtraContainer(RelativeLayout layout) { extraContainer = layout; }
    public static void setFloatingContainer(RelativeLayout layout) { floatingContainer = layout; }

    /** The container the overlay (type 6/11) views go into. */
    public static RelativeLayout containerMode() {
        // Falls back to the ad container when no popup container is set; both may be null.
        return popupContainer != null ? popupContainer : adContainer;
    }

    /** The banner container, null until the overlay layouts were made. */
    public static RelativeLayout lastImpressionTime() {
        return bannerContainer;
    }

    public static void setProvider(OverlayListener listener) { provider = listener; }
    public static void setActivityCallback(ReadyCallback callback) { activityCallback = callback; }
    public static void setActive(boolean value) { active = value; }
    public static void setFailureCount(int count) { failureCount = count; }
    public static void setLastShownMillis(long millis) { elapsedMs = millis; }

    public static void registerCallback(Callback2 callback) {
        // Adding is idempotent by equals, so registering the same callback twice keeps one entry.
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public static void addFinishCallback(Runnable callback) {
        finishCallbacks.add(callback);
    }

    /** Ends the current fullscreen show and runs the callbacks waiting for it. */
    public static void notifyResult(int result) {
        adShowing = false;
        // Copied and cleared before running, so a callback that adds a new finish callback defers
        // it to the next result.
        final List<Runnable> waiting = new ArrayList<>(finishCallbacks);
        finishCallbacks.clear();
        for (Runnable r : waiting) r.run();
        // A result of 0 runs only the finish callbacks; any other value also runs every registered
        // Callback2.
        if (result != 0) {
            for (Callback2 c : new ArrayList<>(callbacks)) c.execute();
        }
    }

    /** A fullscreen ad goes on screen: starts the cooldown. */
    public static void markShown() {
        adShowing = true;
        // Wall-clock start of the cooldown.
        cooldownStart = System.currentTimeMillis();
    }

    public static void prepareRequest() { delayMs = System.currentTimeMillis(); }
    public static boolean isAdShowing() { return adShowing; }
    /**
     * Only types 3, 4 and 5 count as fullscreen.
     */
    public static boolean isFullscreenType(int type) { return type == 3 || type == 4 || type == 5; }
    public static OverlayItem firstUpdate() { return firstUpdated; }

    public static void notifyChanged() {
        if (provider != null) provider.onShown();
    }

    public static void notifyRefreshed() {
        if (activityCallback != null) activityCallback.onReady();
    }

    public static String lookupString(int type) { return String.valueOf(type); }
    public static String backoffSeconds(String pageName) { return pageName == null ? "" : pageName; }

    /** How many loaded ads of a type are kept ready. */
    public static int firstCallTime(int type) { return isFullscreenType(type) ? 1 : 2; }

    // ---- queues, loading flags and retry gates ----

    public synchronized TaskQueues<Object> getQueues(int type) {
        // Synchronized so that two callers asking for the same type share one TaskQueues.
        TaskQueues<Object> q = queues.get(type);
        if (q == null) {
            q = new TaskQueues<>();
            queues.put(type, q);
        }
        return q;
    }

    public synchronized AdRequestQueue slotFor(int code) {
        // An out-of-range code gets null, which onAdLoaded checks before resetting.
        if (code < 0 || code >= TYPE_COUNT) return null;
        AdRequestQueue q = slots.get(code);
        if (q == null) {
            // The gate refuses requests after MAX_RETRIES until onAdLoaded or onSlotReset resets
            // it.
            q = new AdRequestQueue(handler, MAX_RETRIES, RETRY_DELAY_MS);
            slots.put(code, q);
        }
        return q;
    }

    public void setLoading(int type, boolean value) {
        // Out-of-range types are ignored, so isLoading stays false for them.
        if (type >= 0 && type < TYPE_COUNT) loading[type] = value;
    }

    public void setLoadingState(int code, boolean value) { setLoading(code, value); }

    public boolean isLoading(int type) { return type >= 0 && type < TYPE_COUNT && loading[type]; }

    /**
     * Only the type decides the answer; the placement argument plays no part.
     */
    public boolean hasCachedAds(int placement, int type) { return !getQueues(type).pendingQueue.isEmpty(); }

    public boolean hasCachedAd() {
        // True as soon as any served type has a queued ad.
        for (int type : formats) if (hasCachedAds(index, type)) return true;
        return false;
    }

    public long elapsedSince(long since) { return System.currentTimeMillis() - since; }

    public String toJsonString(int index, int code) {
        try {
            // Builds an object with the keys index, code and id, e.g. index 1, code 3, id
            // MaxAdProvider1.
            return new JSONObject().put("index", index).put("code", code).put("id", getBaseId()).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /** Loads an ad of a type for a slot: personalised (with the placement) when allowed. */
    public void onStatus(int slot, int type, String placement) {
        startLoad(slot, type, placement);
    }

    public void requestLoad(int slot, int type) {
        startLoad(slot, type, null);
    }

    private void startLoad(int slot, int type, String placement) {
        // At most one load per type is in flight, and a stopped module starts none. The flag is
        // cleared by onAdLoaded, postRetry or dismissItem.
        if (isLoading(type) || stopped) return;
        setLoading(type, true);
        // The start time is stored both statically and per module. AdLoadTask is posted before
        // loadType, so it queues ahead of anything loadType posts on this handler.
        animationDurationMs = System.currentTimeMillis();
        startTime = animationDurationMs;
        handler.post(new AdLoadTask(this, type, slot, animationDurationMs));
        // A synchronous call; a concrete module may defer the SDK request, as MaxAdProvider does
        // before its SDK is enabled.
        loadType(slot, type, placement);
    }

    /** The concrete module asks its SDK for an ad; it answers with onAdLoaded or onAdLoadFailed. */
    protected void loadType(int slot, int type, String placement) {
    }

    /** A load succeeded: queue the ad and do the load-finished bookkeeping. */
    protected void onAdLoaded(int type, Object ad) {
        final BannerRequest<Object> request = new BannerRequest<>(ad);
        // Queued for loadAd to poll.
        getQueues(type).pendingQueue.offer(request);
        setLoading(type, false);
        ended2 = true;
        // Each fullscreen type 3, 4 and 5 sets its own fill flag.
        if (type == 3) isFirstLoad = true;
        if (type == 4) isSynced = true;
        if (type == 5) forceReload = true;
        fill = true;
        error = false;
        // Success clears the failure count and the attempts, so isFailed and getTimeoutRatio start
        // over.
        loadCount = 0;
        attempts = 0;
        AdRequestQueue slot = slotFor(type);
        if (slot != null) slot.reset();
        // Only the first module to load anything becomes firstUpdate.
        if (firstUpdated == null) firstUpdated = this;
        fadeInAnimator.reset();
        handler.post(new ConnectTask(this, lookupString(type), getBaseId()));
    }

    /** A load failed: retry through the slot's gate or report it. */
    protected void onAdLoadFailed(int slot, int type, int duration, String label, String message) {
        // A failure drops the type's bid to -1, so it no longer clears any minimum price of 0 or
        // more.
        if (type >= 0 && type < TYPE_COUNT) bids[type] = -1;
        error = true;
        // Counts toward maxFailures. With the default of 3, the third failure in a row without a
        // success or resetState makes isFailed true.
        loadCount++;
        handler.post(new RequestTask(this, slot, type, duration, label, message));
    }

    public void postRetry(int index, int code, int duration, String label, String message) {
        // Cleared first, because startLoad returns at once for a type still marked as loading.
        setLoading(code, false);
        // The retry goes without a placement.
        requestLoad(index, code);
    }

    public void postLoad(String tag, String detail) { handler.post(new ConnectTask(this, tag, detail)); }
    public void postTask(String tag, String detail) { handler.post(new ConnectRetryTask(this, tag, detail)); }

    /** Books a load request or failure of a type. */
    public void reportEvent(int index, int type, long time) {
        // Only the time is passed on to the posted task.
        handler.post(new AdLoaderTimestampTask(this, time));
    }

    public void scheduleReport(long time) {
        EventLog.record(getBaseId(), String.valueOf(time));
    }

    public void dismissItem(int placement, int type) {
        // Drops every queued ad of the type and allows a new load of it.
        getQueues(type).pendingQueue.clear();
        setLoading(type, false);
    }

    public void attachBanner() {
        if (activity != null) showBanner(activity);
    }

    // ---- scheduling ----

    /** Fills every served type up to its cache size. */
    public void scheduleLoad() {
        // Posts one AdFetchTask per served type, with the consent flag false and the module's own
        // index.
        for (int type : formats) handler.post(new AdFetchTask(this, type, false, index, getPageName()));
    }

    public void scheduleLoad(long delayMillis) { handler.postDelayed(new StartLoadTask(this), delayMillis); }
    public void scheduleReload(long delayMillis) { handler.postDelayed(new ReloadTask(this), delayMillis); }
    public void scheduleReload() { handler.post(new ReloadTask(this)); }

    /** Reloads the fullscreen types. */
    public void reloadFullscreen() {
        for (int type : formats) {
            if (isFullscreenType(type)) handler.post(new AdFetchTask(this, type, consentGiven, index, getPageName()));
        }
    }

    public void scheduleRefresh() { handler.post(new RefreshTaskRunner(this)); }
    public void scheduleRefresh4() { handler.post(new RefreshScheduleRunner(this)); }
    /**
     * The same expiry value is both the post delay and the task's argument.
     */
    public void startRefreshTimer() { handler.postDelayed(new DelayedCallTask(this, cacheExpiryMs), cacheExpiryMs); }

    public void scheduleAfterDelay(long delayMillis) {
        // Marks a refresh as due; requestNewAd clears the mark.
        refreshDue = true;
        handler.post(new TimedTaskRunner(this, 0L));
    }

    /** Stops: nothing more is posted until the module is started again. */
    public void stop() {
        // Removes only this module's pending posts, queued retries and fades included, since each
        // module has its own Handler.
        handler.removeCallbacksAndMessages(null);
        stopped = true;
    }

    /** Suspends: fullscreen ads that fail now give way to the banner. */
    public void suspend() {
        suspended = true;
        // Unlike stop, this leaves pending posts to run. resume clears both flags; onPrepare
        // clears only requestsBlocked.
        requestsBlocked = true;
    }

    public void resume() {
        // Also lifts a stop, so loads can start again.
        stopped = false;
        suspended = false;
        requestsBlocked = false;
        // Refills every served type.
        scheduleLoad();
    }

    // ---- lifecycle (posted tasks call back into these) ----

    public void launch(Activity activity) { handler.post(new ActivityInitTask(this, activity)); }
    public void load(Activity activity) { launch(activity); }

    public void start(Activity activity) {
        this.activity = activity;
        // Posted in order, so the one-time SDK initialisation runs before the refresh.
        handler.post(new SdkInitOnceTask(this));
        handler.post(new AdLoaderRefresh(this));
    }

    /** The concrete module initialises its SDK and then loads. */
    public void initSdk() {
        // Marks the module as initialised before its loads are posted; checkAndLoad and flushQueue
        // test this flag.
        initialized = true;
        handler.post(new StartLoadTask(this));
    }

    public boolean isInitialized() { return initialized; }
    public boolean isAttached() { return isAttached; }

    public void onAttach(Activity activity) {
        this.activity = activity;
        isAttached = true;
    }

    public void attachActivity(Activity activity) { onAttach(activity); }
    public void attachActivity2(Activity activity) { onAttach(activity); handler.post(new IterateTaskRunner(this)); }
    public void attach(Activity activity) { onAttach(activity); handler.post(new SyncTaskRunner(this)); }
    public void attach2(Activity activity) { onAttach(activity); handler.post(new CheckTask(this)); }
    public void attach3(Activity activity) { onAttach(activity); handler.post(new PendingTaskRunner(this)); }
    /**
     * Posts only when no ad view exists yet.
     */
    public void showBanner(Activity activity) { if (adView == null) handler.post(new ActivityTaskRunner(this, activity)); }
    public void start2(Activity activity) { handler.post(new WriteThenCloseRunner(this)); }
    public void start3(Activity activity) { handler.post(new ProcessThenStopRunner(this)); }
    public void prepare(Activity activity) { handler.post(new SaveStateTask(this)); }
    public void finishSetup(Activity activity) { handler.post(new SaveLogTask(this)); }
    public void showAd(Activity activity) { this.activity = activity; handler.post(new ScheduleSaveTask(this)); }
    public void checkAndLoad(Activity activity) { if (!initialized) launch(activity); }
    public void awaitingCallbackFor(Activity activity) { onAttach(activity); handler.post(new SendErrorTask(this)); }
    public void onShowRequested(Activity activity) { awaitingCallbackFor(activity); }
    public void requestSlots(Activity activity) { handler.post(new PauseTask(this)); }
    public boolean canRequest(Activity activity) { return active && activity != null && !stopped; }

    public void onAdDismissed() { handler.post(new AdLoaderStart(this)); }
    public void startModules() { handler.post(new AdLoaderResume(this)); }
    public void stopModules() { handler.post(new AdLoaderStop(this)); }
    public void suspendModules() { handler.post(new PauseTask(this)); }
    public void restart() { handler.post(new DelayedLoadTask(this, RETRY_DELAY_MS)); }
    public void reschedule() { handler.post(new ResetTaskRunner(this)); }
    public void onRefresh() { handler.post(new SendReportTask(this)); }
    public void reloadAd2() { handler.post(new ReloadTask(this)); }
    public void reloadAds() { handler.post(new StartLoadTask(this)); }
    public void stopAd2() { handler.post(new UnloadTaskRunner(this)); }
    public void hideAd() { handler.post(new DestroyTask(this)); }
    public void updateLayout() { handler.post(new SyncTaskRunner(this)); }
    public void flush() { handler.post(new SendErrorTask(this)); }
    public void close() { handler.post(new CleanupTask(this)); }
    public void release() { handler.post(new UnloadTaskRunner(this)); }
    public void refresh() { handler.post(new StartLoadTask(this)); }
    public void onStart() { showAd(); }

    /** Shows the first queued ad; RetryTask then books the impression. */
    public void showAd() {
        // Shows only the first served type that has a queued ad. RetryTask is posted even when
        // nothing was shown.
        for (int type : formats) {
            if (hasCachedAds(index, type)) {
                loadAd(activity, index, type, null);
                break;
            }
        }
        handler.post(new RetryTask(this));
    }
    public void onActivityFinished(boolean keepOpen) { if (!keepOpen) handler.post(new AdLoaderFinishTask(this)); }
    public void logAndConstrainFont() { AppLogger.logVerbose(getBaseId(), String.valueOf(formats)); }

    /** Shows the next queued ad of a type for a placement. */
    public void loadAd(Activity activity, int placement, int type, String text) {
        this.activity = activity;
        // With an empty queue nothing is shown; only a fetch is posted.
        final BannerRequest<Object> request = getQueues(type).pendingQueue.poll();
        if (request == null) {
            handler.post(new AdFetchTask(this, type, consentGiven, placement, text));
            return;
        }
        // doneQueue holds just the ad being shown, replacing the one before it.
        getQueues(type).doneQueue.clear();
        getQueues(type).doneQueue.offer(request);
        dismissed = true;
        showLoaded(activity, placement, type, request.getPayload());
        // After a show, a fetch is posted to refill the type.
        handler.post(new AdFetchTask(this, type, consentGiven, placement, text));
    }

    /** Preloads a type for a placement. */
    public void loadAds(Activity activity, int placement, int type) {
        this.activity = activity;
        handler.post(new AdFetchTask(this, type, consentGiven, placement, null));
    }

    /** The concrete module shows a loaded ad; it answers with onAdShown/onAdHiddenFor. */
    protected void showLoaded(Activity activity, int placement, int type, Object ad) {
    }

    /** Puts a view for a placement into a container. */
    public void placeView(RelativeLayout parent, RelativeLayout.LayoutParams params, int placement, int type) {
        // Does nothing without a parent or activity, or when createAdView builds no view, as the
        // base version does.
        if (parent == null || activity == null) return;
        if (adView == null) createAdView(activity);
        if (adView == null) return;
        // A view may have only one parent, and addView throws if it already has one, so the old
        // parent lets go of it first.
        if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        parent.addView(adView, params);
    }

    public void layoutPopup(RelativeLayout parent, RelativeLayout.LayoutParams params, int placement, int type) {
        placeView(parent, params, placement, type);
    }

    public void attachToLayout(RelativeLayout parent, RelativeLayout.LayoutParams params, int placement, int type) {
        placeView(parent, params, placement, type);
    }

    public void attachToLayout(RelativeLayout parent, RelativeLayout.LayoutParams params) {
        // Uses the module index and bannerPosition as the placement and type.
        placeView(parent, params, index, bannerPosition);
    }

    public void attachTo(RelativeLayout parent, RelativeLayout.LayoutParams params) {
        // Throws when the view already sits in this parent.
        if (adView != null && adView.getParent() == parent) throw new IllegalStateException();
        attachToLayout(parent, params);
    }

    // ---- state queried by the controllers ----

    public boolean isLoadedNow() { return initialized && !stopped; }
    public boolean isHidden() { return hidden; }
    public boolean isPaused() { return paused; }
    public void setPaused(boolean value) { paused = value; }
    public void markPaused(boolean value) { marked = value; }
    public boolean isTagged() { return marked; }
    public boolean isDisabled() { return suspended || stopped; }
    /**
     * Finished means nothing is queued and no type is loading.
     */
    public boolean isFinished() { return !hasCachedAd() && !isLoadingAny(); }
    public boolean isRefreshDue() { return refreshDue; }
    public boolean isAdAvailable() { return hasCachedAd(); }
    public boolean hasFill() { return fill; }
    public boolean hasError() { return error; }
    public int getLoadCount() { return loadCount; }
    public int getIndex() { return pageIndex; }
    public void setPageIndex(int value) { pageIndex = value; }
    public void setBannerPosition(int value) { bannerPosition = value; }
    public int getMaxFailures() { return maxFailures; }
    public int getPriority() { return priority; }
    public void setPriority(int value) { priority = value; }
    public String getPageName() { return getBaseId(); }
    /**
     * Cast to double to avoid integer division: 1 failure with maxFailures 3 gives 0.333.
     */
    public double getTimeoutRatio() { return (double) loadCount / maxFailures; }
    public void setMinPrice(double price) { minPrice = price; }

    /** The last revenue of a type if it clears the minimum price, else -1. */
    public double sortBidsByPrice(int type) {
        if (type < 0 || type >= TYPE_COUNT) return -1;
        // The comparison is inclusive: with minPrice 0.5 a bid of 0.5 is returned, while 0.49
        // gives -1.
        return bids[type] >= minPrice ? bids[type] : -1;
    }

    protected void setBid(int type, double bid) {
        if (type >= 0 && type < TYPE_COUNT) bids[type] = bid;
    }

    private boolean isLoadingAny() {
        for (boolean b : loading) if (b) return true;
        return false;
    }

    // ---- callbacks of the posted tasks ----

    private void stamp(int which, String id) {
        // Each slot keeps only its latest time.
        marks[which] = System.currentTimeMillis();
        AppLogger.logVerbose(id, String.valueOf(marks[which]));
    }

    public void markSession(String id) { stamp(0, id); }
    public void markFirstShow(String id) { stamp(1, id); }
    public void markClick(String id) { stamp(2, id); }
    public void markRendered(String id) { stamp(3, id); }
    public void recordTimes(String id) { stamp(4, id); }
    public void recordCallTimes(String id) { stamp(5, id); }
    public void markImpression(String id) { stamp(6, id); }
    public void markStarted2(String id) { stamp(7, id); }
    public void markRequestStart(String id) { stamp(8, id); }
    public void saveState(String id) { stamp(9, id); }
    public void markStart(String id) { stamp(10, id); }
    public void recordStart(String id) { stamp(11, id); }

    /**
     * True once maxFailures failures have built up since the last success or resetState.
     */
    public boolean isFailed() { return loadCount >= maxFailures; }

    public void onSetup() { state = 0; attempts = 0; }
    public void onPrepare() { requestsBlocked = false; }
    /**
     * Resets only the gates created so far; types never asked for have none.
     */
    public void onSlotReset() { for (AdRequestQueue q : slots.values()) q.reset(); }
    public void onOverlayReady() { if (activity != null) showBanner(activity); }
    public void onLoadSuccess() { scheduleLoad(); }
    public void resetState() { loadCount = 0; error = false; scheduleLoad(); }
    public void configureAds() { dismissed = false; }
    public void requestNewAd() { refreshDue = false; scheduleLoad(); }

    /** Loads the types waiting for an ad. */
    public void loadPending() {
        for (int type : formats) if (getQueues(type).pendingQueue.isEmpty()) requestLoad(index, type);
    }

    /** Runs the ads that waited for the SDK. */
    public void flushQueue() { if (initialized) scheduleLoad(); }

    /** The concrete module hands its listeners to its SDK here. */
    public void registerCallbacks() {
    }

    public void prepareAd() {
        if (adView == null && activity != null) createAdView(activity);
    }

    /** The concrete module builds the view its ads show in. */
    public void createAdView(Activity activity) {
    }

    public void renderAd() {
        if (adView != null) adView.requestLayout();
    }

    public void unloadAd() {
        if (adView != null && adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
    }

    public void disposeAd() {
        // Only doneQueue is cleared; queued ads stay ready to show.
        for (TaskQueues<Object> q : queues.values()) q.doneQueue.clear();
        unloadAd();
    }

    public void clearAd() { dismissed = false; }
    /**
     * Drops all pending posts like stop does but leaves stopped unset, so startLoad can still run.
     */
    public void cleanUp() { disposeAd(); handler.removeCallbacksAndMessages(null); }

    public void trackImpression() { fill = false; }

    // ---- ad events from the concrete module ----

    protected void onAdShownFor(int type) {
        // Cleared here; onAdHiddenFor and hideAdView set it again.
        hidden = false;
        handler.post(new PrepareThenFinishRunner(this));
        handler.post(new ImpressionTaskRunner(this));
    }

    public void onAdShown() { if (provider != null) provider.onShown(); }

    protected void onAdClickedFor(int type) { handler.post(new HideAdTask(this)); }

    public void onShow() { if (provider != null) provider.onClicked(); }

    protected void onAdHiddenFor(int type) {
        hidden = true;
        // The hide time goes into bytesTotal.
        bytesTotal = System.currentTimeMillis();
        dismissible = true;
        ended = true;
        handler.post(new HostRunnable(this));
        // Reopens the fade-out gate for the next show.
        fadeOutAnimator.reset();
        handler.post(new ConnectRetryTask(this, lookupString(type), getBaseId()));
    }

    public void onDismissed() {
        if (provider != null) provider.onClosed();
        handler.post(new ShowAdTask2(this));
        // A dismissal counts as a non-zero result, so every Callback2 runs along with the finish
        // callbacks.
        notifyResult(1);
    }

    public void hideAdView() {
        hidden = true;
        unloadAd();
    }
}
