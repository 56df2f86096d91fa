package bravaTia.daSerialization.protocolTem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import app.ads.banner.OverlayItem;
import app.ads.banner.Statistic;

import org.json.JSONArray;
import org.json.JSONObject;

import app.codec.gwb2v7l2;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.AesCipher;
import bravaTia.daSerialization.log.CipherUtils;
import bravaTia.daSerialization.log.JsonWrapper;
import bravaTia.daSerialization.log.StringUtils;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.exportArrayDebugger.loEqual;
import bravaTia.deductionArgument.collectionDefa.exportArrayDebugger.LogListener;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;
import bravaTia.deductionArgument.collectionDefa.usage.UsageTracker;
import bravaTia.deductionArgument.collectionDefa.relationalSeq.schFileButtons;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;

@SuppressLint("NamingConventionWarning")
public class recordAttribute {
    public static final String encodedTag = gwb2v7l2.j_hxs9NPV(new byte[]{},
            new byte[]{}, (byte) -53);
    public static final boolean DEBUG_MODE = false;
    private static final String cacheKey = gwb2v7l2.j_hxs9NPV(new byte[]{}, new byte[]{}, (byte) -53);
    private static final String classPrefix = gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
            new byte[]{},
            new byte[]{});
    public static Activity currentActivity = directoryRadi.getActivity();
    public static boolean isSpecialDevice = false;
    private static String logTag = gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
            new byte[]{},
            new byte[]{});
    public static long cacheExpiryMillis = 0L;
    public static long deadlineMillis = 0L;
    public static boolean overlaysAdded = false;
    public static boolean pendingCheck = false;
    public static boolean paused = false;
    public static boolean wasSuspended = false;
    public static boolean enabledFlag;
    public static boolean delayedPending = false;
    public static boolean ready = false;
    public static boolean running = false;
    public static boolean initialised = false;
    public static boolean isSuspended = false;
    public static boolean hookPending = false;
    protected static Map<String, Integer> valueCounts;
    protected static UsageStatsStore taskProvider;
    private static String configJson = null;
    static final float DEFAULT_SCALE = 0.5f;
    public static int baseDelay = 1000;
    private static int retryDelay = 1000;
    public static int maxWaitMillis = 10000;
    public static Map<String, OverlayItem> modules = new HashMap<>();
    private static int launchCount = 0;
    private static int launchThreshold = 15;
    public static boolean sessionStarted = false;
    public static boolean verbose = false;
    public static boolean skipDelay = false;
    private static LogListener listener = new ResetHandler();
    public static final String[] excludedPackages = new String[]{};
    public static final String[] includedPackages = {};
    public static final String[] ignoredPackages = {};

    public static void restoreHook() {
        if (hookPending) {
            schFileButtons.hookExi(true);
            hookPending = false;
        }

    }

    public static boolean isEnabled() {
        return enabledFlag;
    }

    static String getLogTag() {
        return logTag;
    }

    public static void startIfAllowed(@NonNull Activity activity) {
        if (gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                new byte[]{})
                .equals(facClass.dereferenceImp(gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                new byte[]{})))
                && !Arrays.asList(excludedPackages)
                .contains(facClass.dereferenceImp(gwb2v7l2.kOd(new byte[]{},
                (byte) -53, new byte[]{})))) {
            runOnCurrentUiThread(new StartTask(false, false, false));
        }

    }

    public static void handleActivityStart(Activity activity) {
        launch(activity);
    }

    public static void launch(Activity activity) {
        AppLogger.logDebug(logTag,
                gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                new byte[]{},
                new byte[]{}));
        LaunchHelper.getInstance().start(activity);
    }

    public static void enqueueOnActivity(Runnable runnable) {
        if (directoryRadi.getActivity() instanceof equivalentIteration) {
            ((equivalentIteration) directoryRadi.getActivity()).enqueueTask(runnable);
        }
    }

    public static void showView(ViewGroup container, View view) {
        showViewDelayed(container, view, RemoteConfig.getViewDelay());
    }

    public static void showViewDelayed(ViewGroup Container, View view, long s) {
        (new Handler()).postDelayed(new AddViewTask(Container, view), s);
    }

    public static void hideViewDelayed(ViewGroup Container, View view, long s) {
        (new Handler()).postDelayed(new AddViewTask2(Container, view), s);
    }

    private static RelativeLayout createOverlayLayout(Activity activity) {
        RelativeLayout Container = new RelativeLayout(activity);
        Container.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.addContentView(Container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return Container;
    }

    public static void addOverlays(Activity activity) {
        OverlayItem.setContainer(createOverlayLayout(activity));

        OverlayItem.setAdContainer(createOverlayLayout(activity));

        OverlayItem.setPopupContainer(createOverlayLayout(activity));

        OverlayItem.setBannerContainer(createOverlayLayout(activity));

        OverlayItem.setExtraContainer(createOverlayLayout(activity));

        OverlayItem.setFloatingContainer(createOverlayLayout(activity));
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        if (AnalyticsManager.getInstance().isPageStackEmpty()) {
            AppLogger.logDebug(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                    new byte[]{}));
            runOnCurrentUiThreadDelayed(new RunnableWrapper(runnable), delayMillis);
        } else {
            AppLogger.logDebug(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                    new byte[]{}));
            runOnCurrentUiThread(new Runnable() {
                public void run() {
                    runnable.run();
                }
            });
        }

    }

    public static void runOnCurrentUiThread(Runnable runnable) {
        if (directoryRadi.getActivity() != null) {
            directoryRadi.getActivity().runOnUiThread(runnable);
        }

    }

    public static void runOnCurrentUiThreadDelayed(Runnable runnable, long delayMillis) {
        if (directoryRadi.getActivity() != null) {
            (new Handler(directoryRadi.getActivity().getMainLooper())).postDelayed(runnable, delayMillis);
        }

    }

    public static void runAfterDelay(Runnable runnable) {
        runDelayed(runnable, 500);
    }

    public static void runOnActivityUiThread(Activity activity, Runnable runnable) {
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }

    }

    public static void runOnActivityUiThreadDelayed(Activity activity, Runnable runnable, long delayMillis) {
        if (activity != null) {
            (new Handler(activity.getMainLooper())).postDelayed(runnable, delayMillis);
        }

    }

    public static ArrayList<Statistic> getPrimaryTasks() {
        return taskProvider != null ? taskProvider.getAllEntries() : new ArrayList<>();
    }

    public static ArrayList<Statistic> getOrCreateTasks() {
        if (taskProvider == null) {
            taskProvider = new UsageStatsStore();
        }

        return taskProvider.getDailyEntries();
    }

    public static ArrayList<Statistic> getSecondaryTasks() {
        return taskProvider != null ? taskProvider.getWeeklyEntries() : new ArrayList<>();
    }

    public static ArrayList<Statistic> getPendingTasks() {
        return taskProvider != null ? taskProvider.getMonthlyEntries() : new ArrayList<>();
    }

    public static ArrayList<Statistic> getEmptyTasks() {
        return new ArrayList<>();
    }

    public static ArrayList<Statistic> getCompletedTasks() {
        return taskProvider != null ? taskProvider.getPersistedEntries() : new ArrayList<>();
    }

    public static String programmerGuiGame(String key, String defaultValue) {
        try {
            if (TextUtils.isEmpty(configJson)) {
                return null;
            }

            JSONObject jsonObject = new JSONObject(configJson);
            if (StringUtils.isBlank(defaultValue)) {
                if (jsonObject.has(key)) {
                    return jsonObject.optString(key);
                }
            } else if (jsonObject.has(defaultValue)) {
                JSONObject jsonObject1 = jsonObject.optJSONObject(defaultValue);
                if (jsonObject1.has(key)) {
                    return jsonObject1.optString(key);
                }
            }
        } catch (Exception e) {
            AppLogger.logWarning(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                    new byte[]{},
                    new byte[]{}),
                    gwb2v7l2.kOd(new byte[]{},
                    (byte) -53, new byte[]{})
                    + e.getMessage());
        }

        return null;
    }

    public static void logConfigEntries() {
        try {
            JSONArray jSONArray = loEqual.getJsonArray(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                    new byte[]{}, new byte[]{}));
            if (jSONArray != null) {

                for (int i = 0; i < jSONArray.length(); i++) {
                    String jsonArray = (String) jSONArray.get(i);
                    AppLogger.logWarning(gwb2v7l2.j_hxs9NPV(new byte[]{}, new byte[]{},
                            (byte) -53), jsonArray);
                }
            }

        } catch (Exception e) {
            AppLogger.logWarning(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                    new byte[]{},
                    new byte[]{}),
                    e.getMessage());
        }

    }

    public static boolean isAllowed(String key, String defaultKey) {
        if (programmerGuiGame(key, "") == null) {
            return true;
        } else {
            String res = programmerGuiGame(key, "").toLowerCase(Locale.getDefault());
            if (!res.isEmpty()) {
                if (res.equals(gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                        new byte[]{}))) {
                    return false;
                } else {
                    if (res.equals(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                            new byte[]{}))) {
                        return true;
                    } else {
                        return true;
                    }
                }
            } else {
                res = facClass.dereferenceImp(defaultKey);
                if (!res.isEmpty()) {
                    if (res.equals(gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                            new byte[]{}))) {
                        return false;
                    } else {
                        if (res.equals(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                                new byte[]{}))) {
                            return true;
                        } else {
                            return true;
                        }
                    }
                } else {
                    return true;
                }
            }
        }
    }

    public static void stopModules() {
        AppLogger.logDebug(logTag, gwb2v7l2.j_hxs9NPV(new byte[]{}, new byte[]{}, (byte) -53)
                + directoryRadi.getActivity());

        for (OverlayItem module : modules.values()) {
            module.reloadAd2();
        }

    }

    public static void suspendModules() {
        AppLogger.logDebug(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                new byte[]{})
                + directoryRadi.getActivity());
        isSuspended = true;

        for (OverlayItem module : modules.values()) {
            module.stopAd2();
        }

    }

    public static void startModules() {
        AppLogger.logDebug(logTag, gwb2v7l2.j_hxs9NPV(new byte[]{}, new byte[]{},
                (byte) -53) + directoryRadi.getActivity());

        for (OverlayItem module : modules.values()) {
            module.onRefresh();
        }

    }

    public static void resumeModules() {
        saveLaunchCount();
        AppLogger.logDebug(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53, new byte[]{})
                + directoryRadi.getActivity());
        isSuspended = false;

        for (OverlayItem module : modules.values()) {
            module.hideAd();
        }

    }

    public static boolean isDeadlineReached() {
        if (deadlineMillis <= 0L) {
            return true;
        } else {
            long curr = System.currentTimeMillis();
            return curr >= deadlineMillis;
        }
    }

    public static boolean isExpired() {
        if (cacheExpiryMillis <= 0L) {
            return true;
        } else {
            long currMillis = System.currentTimeMillis();
            if (currMillis >= cacheExpiryMillis) {
                return true;
            } else {
                AppLogger.logVerbose(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                        new byte[]{}),
                        gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                        new byte[]{})
                        + String.valueOf(currMillis) + gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                        new byte[]{},
                        new byte[]{}));
                return false;
            }
        }
    }

    public static CaptureState resolveStatus() {
        if (isEnabled()) {
            AppLogger.logDebug(logTag, gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                    new byte[]{},
                    new byte[]{}) + CaptureState.ENABLED);
            return CaptureState.ENABLED;
        } else {
            if (!isEnabled() && facClass.buildSettingsMap(directoryRadi.getActivity()).size() != 0) {
                AppLogger.logDebug(logTag, gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                        new byte[]{},
                        new byte[]{}) + CaptureState.CONFIGURED);
                return CaptureState.CONFIGURED;
            } else {
                AppLogger.logDebug(logTag, gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                        new byte[]{}) + CaptureState.DISABLED);
                return CaptureState.DISABLED;
            }
        }
    }

    public static long parseDateMillis(String dateStr, String formatStr) {
        try {
            Date data = (new SimpleDateFormat(formatStr)).parse(dateStr);
            return data.getTime();
        } catch (Exception e) {
            AppLogger.logWarning(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                    new byte[]{},
                    new byte[]{}), e.getMessage());
            return 0L;
        }
    }

    /**
     * Derives each configured module's class name from its key, loads it and creates
     * one instance per slot entry found in the activity's settings.
     */
    public static Map<String, OverlayItem> loadModules(Activity activity) {
        Map<String, OverlayItem> module = new HashMap<>();
        if (activity == null) {
            AppLogger.logDebug(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                    new byte[]{}));
            return module;
        } else {
            JSONObject jsonObject = facClass.parseJsonObject(gwb2v7l2.j_hxs9NPV(new byte[]{},
                    new byte[]{}, (byte) -53));
            if (jsonObject == null) {
                AppLogger.logWarning(logTag, gwb2v7l2.j_hxs9NPV(new byte[]{},
                        new byte[]{}, (byte) -53));
                return module;
            } else {
                int sum = jsonObject.length();
                String[] array1 = new String[sum];
                Iterator iterator = jsonObject.keys();

                String key;
                for (int i = 0; iterator.hasNext(); array1[i++] = key) {
                    key = (String) iterator.next();
                }

                for (int i = 0; i < sum; ++i) {
                    AppLogger.logDebug(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                            new byte[]{}) + array1[i]);
                    String gen = classPrefix + array1[i] + gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                            new byte[]{});
                    String[] genLists = gen.split(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                            new byte[]{}));
                    StringBuilder gen2 = new StringBuilder();
                    if (gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                            new byte[]{})
                            .equals(facClass.dereferenceImp(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                            new byte[]{},
                            new byte[]{}), activity))) {
                        gen2.append(gen);
                    } else {
                        for (int i1 = 0; i1 < genLists.length; ++i1) {
                            try {
                                if (genLists.length - 1 == i1) {
                                    gen2.append(StringUtils.toCode(AesCipher.encrypt(CipherUtils.digest2(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                                            new byte[]{},
                                            new byte[]{})
                                            + activity.getPackageName() + gwb2v7l2.j_hxs9NPV(new byte[]{},
                                            new byte[]{},
                                            (byte) -53)), genLists[i1])));
                                } else {
                                    gen2.append(StringUtils.toCode(AesCipher.encrypt(CipherUtils.digest2(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                                            new byte[]{},
                                            new byte[]{})
                                            + activity.getPackageName() + gwb2v7l2.j_hxs9NPV(new byte[]{},
                                            new byte[]{},
                                            (byte) -53)), genLists[i1])).toLowerCase());
                                    gen2.append(gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                                            new byte[]{}));
                                }
                            } catch (Exception e) {
                                AppLogger.logWarning(gwb2v7l2.j_hxs9NPV(new byte[]{},
                                        new byte[]{},
                                        (byte) -53), e.getMessage());
                            }
                        }
                    }

                    AppLogger.logDebug(logTag, gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                            new byte[]{}) + gen
                            + gwb2v7l2.j_hxs9NPV(new byte[]{},
                            new byte[]{}, (byte) -53)
                            + gen2.toString());

                    try {
                        Class<?> cls = Class.forName(gen2.toString());
                        AppLogger.logDebug(logTag, gwb2v7l2.j_hxs9NPV(new byte[]{}, new byte[]{},
                                (byte) -53) + cls.getName() + gwb2v7l2.j_hxs9NPV(new byte[]{}, new byte[]{},
                                (byte) -53) + gen);
                        JsonWrapper jsonObject1 = facClass.loadSettings(activity);
                        if (!jsonObject1.isEmpty()) {
                            JsonWrapper jsonObject2 = jsonObject1.getWrapper(array1[i]);
                            AppLogger.logDebug(logTag, array1[i] + gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                                    new byte[]{})
                                    + jsonObject2.toString());
                            if (!jsonObject2.isEmpty()) {
                                Iterator iterator2 = jsonObject2.getKeys();

                                while (iterator2.hasNext()) {
                                    String key2 = (String) iterator2.next();
                                    if (key2.startsWith(gwb2v7l2.j_hxs9NPV(new byte[]{},
                                            new byte[]{},
                                            (byte) -53))) {
                                        int k = Integer.parseInt(key2.replace(gwb2v7l2.j_hxs9NPV(new byte[]{},
                                                new byte[]{},
                                                (byte) -53), ""));
                                        Constructor<?> constructor = cls.getConstructor(Activity.class, Integer.TYPE);
                                        OverlayItem intface = (OverlayItem) constructor.newInstance(activity, k);
                                        AppLogger.logDebug(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                                                new byte[]{})
                                                + intface.getBaseId());

                                        try {
                                            module.put(intface.getBaseId(), intface);
                                        } catch (NoClassDefFoundError e) {
                                            AppLogger.logWarning(logTag, intface.getBaseId() + gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                                                    new byte[]{}));
                                        }
                                    }
                                }
                            }
                        }
                    } catch (InstantiationException e) {
                        AppLogger.logWarning(logTag, e.getMessage());
                    } catch (IllegalAccessException e) {
                        AppLogger.logWarning(logTag, e.getMessage());
                    } catch (InvocationTargetException e) {
                        AppLogger.logWarning(logTag, e.getMessage());
                    } catch (NoSuchMethodException e) {
                        AppLogger.logWarning(logTag, e.getMessage());
                    } catch (ClassNotFoundException e) {
                        AppLogger.logWarning(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                                new byte[]{}) + gen
                                + gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                                new byte[]{},
                                new byte[]{}));
                    }
                }

                return module;
            }
        }
    }

    public static int getLaunchCount() {
        return launchCount;
    }

    public static synchronized void incrementLaunchCount() {
        ++launchCount;
        AppLogger.logDebug(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                new byte[]{}) + launchCount);
    }

    public static void saveLaunchCount() {
        AppLogger.logDebug(logTag, gwb2v7l2.j_hxs9NPV(new byte[]{},
                new byte[]{}, (byte) -53)
                + launchCount);
        SafePrefs.putInt(cacheKey, Math.min(launchCount, launchThreshold));
    }

    public static String getThresholdState() {
        AppLogger.logDebug(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                new byte[]{}) + (launchCount >= launchThreshold));
        return launchCount >= launchThreshold
                ? gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                new byte[]{})
                : gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                new byte[]{});
    }

    public static void registerListener() {
        AppLogger.logDebug(gwb2v7l2.j_hxs9NPV(new byte[]{},
                new byte[]{}, (byte) -53),
                gwb2v7l2.kOd(new byte[]{}, (byte) -53, new byte[]{}));

        try {
            loEqual.getListenerList().addListener(listener);
            logConfigEntries();
        } catch (Exception e) {
            AppLogger.logWarning(gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                    new byte[]{}), e.getMessage());
        }

    }

    public static void initialize() {
        AppLogger.logDebug(gwb2v7l2.j_hxs9NPV(new byte[]{},
                new byte[]{}, (byte) -53),
                gwb2v7l2.kOd(new byte[]{},
                (byte) -53, new byte[]{}));
        taskProvider = new UsageStatsStore();
        registerListener();
        if (gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53, new byte[]{},
                new byte[]{})
                .equals(facClass.dereferenceImp(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                new byte[]{},
                new byte[]{})))) {
            isSpecialDevice = true;
        } else {
            isSpecialDevice = false;
        }

        String str = facClass.dereferenceImp(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                new byte[]{},
                new byte[]{}),
                directoryRadi.getActivity());
        if (!TextUtils.isEmpty(str)) {
            cacheExpiryMillis = parseDateMillis(str, gwb2v7l2.j_hxs9NPV(new byte[]{},
                    new byte[]{}, (byte) -53));
            AppLogger.logVerbose(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                    new byte[]{},
                    new byte[]{}),
                    gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                    new byte[]{})
                    + String.valueOf(cacheExpiryMillis));
        }

        str = facClass.dereferenceImp(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                new byte[]{},
                new byte[]{}) + facClass.resolveLimit(),
                directoryRadi.getActivity());
        if (str == null) {
            str = facClass.dereferenceImp(gwb2v7l2.j_hxs9NPV(new byte[]{}, new byte[]{},
                    (byte) -53), directoryRadi.getActivity());
        }

        if (!TextUtils.isEmpty(str) && UsageTracker.consumeFlag()) {
            try {
                deadlineMillis = System.currentTimeMillis() + Long.parseLong(str);
                AppLogger.logVerbose(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                        new byte[]{},
                        new byte[]{}),
                        gwb2v7l2.kOd(new byte[]{}, (byte) -53,
                        new byte[]{})
                        + String.valueOf(deadlineMillis));
            } catch (Exception e) {
                AppLogger.logWarning(gwb2v7l2.j_hxs9NPV(new byte[]{},
                        new byte[]{}, (byte) -53),
                        e.getMessage());
            }
        }

        if (TextUtils.isEmpty(configJson) && directoryRadi.getActivity() != null) {
            configJson = SafePrefs.getStringOrDefault(gwb2v7l2.hO4VVIxn1yGfSvy((byte) -53,
                    new byte[]{},
                    new byte[]{}), "");
            loEqual.loadConfig(configJson);
            AppLogger.logDebug(logTag, gwb2v7l2.kOd(new byte[]{}, (byte) -53, new byte[]{})
                    + configJson);
        }

    }
}
