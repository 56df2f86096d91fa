/*
 * Wraps the Tenjin SDK so the app can connect sessions, fetch attribution and send named events
 * and transactions, each gated by remote or locally resolved settings. init resolves the API key
 * and an enable flag through facClass and registers one consumer per EventBus channel; onStart
 * then runs startSession followed by trackDailyLaunch. Every sending path goes through getSdk,
 * which lazily builds one shared TenjinSDK from the current activity and caches it in sdkInstance,
 * so an event sent while no activity exists is silently dropped. Attribution results are copied
 * into SafePrefs and into static flags that end the attribution retry loop, while launch and day
 * counters kept in SafePrefs decide when the retention and attribution events fire.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tenjin.android.TenjinSDK;

import java.util.Map;

import app.codec.Decoder;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;
import bravaTia.deductionArgument.collectionDefa.operatorBinding.mechanismSmart;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

public class TenjinTracker {
    /**
     * 24 * 60 * 60 * 1000 ms; isAttributionValid uses it as the install-age window.
     */
    public static final long ONE_DAY_MILLIS = 86400000L; // 1 day in milliseconds
    private static final int millisPerSecond = 1000;
    private static final String logTag = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90);
    /**
     * Resolved through facClass.dereferenceImp in trackDailyLaunch; the result must equal a fixed
     * string before the attribution event is sent.
     */
    public static final String installSourceSetting = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90);
    /**
     * This and secondRetentionFlagKey are resolved through facClass and compared with fixed
     * strings to gate the two events in trackRetention.
     */
    public static final String retentionFlagKey = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{});
    public static final String secondRetentionFlagKey = Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{});
    public static final String attributionDataKey = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{});
    public static final String purchaseEnabledKey = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90);
    public static final String cacheKey = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90);
    /**
     * Event name sent once by trackDailyLaunch; retentionEvent and secondRetentionEvent are the
     * names sent by trackRetention.
     */
    public static final String attributionEvent = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{});
    public static final String retentionEvent = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90);
    public static final String secondRetentionEvent = Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{});
    /**
     * SafePrefs int counter that trackRetention reads with a default of 1 and increments until it
     * passes 3.
     */
    public static final String launchCounterSetting = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90);
    public static final String attributionKey = Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{});
    public static final String allowedEventsKey = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90);
    public static final String optionalKey = Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{});
    public static final String dailyLimitKey = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90);
    /**
     * lastSeenKey and launchCountKey hold trackDailyLaunch's persisted state; attributionFlagKey
     * holds the boolean that trackDailyLaunch copies on same-day launches and later tests.
     */
    public static final String lastSeenKey = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90);
    public static final String attributionFlagKey = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{});
    public static final String launchCountKey = Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{});
    /**
     * Looked up in two places: through facClass in init and through RemoteConfig in
     * isAttributionValid, and the later lookup overwrites enabled.
     */
    public static final String enabledSettingKey = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{});

    /**
     * Set true once a non-empty referrer is known; while false, every startSession asks the SDK
     * for attribution again.
     */
    public static boolean attributionReceived = false;
    /**
     * attributionDelayMillis is both the delay before the retry Runnable runs and the minimum
     * spacing between getAttributionInfo requests; lastAttributionTime starts at 0, so the first
     * request is never throttled.
     */
    private static long lastConnectTime = 0L, attributionDelayMillis = 5000, lastAttributionTime = 0L;
    private static String cachedAppId = "";
    /**
     * Set after the first non-null attribution response is processed, which stops the retry
     * Runnable even when no referrer was found.
     */
    private static boolean enabled = false, attributionHandled = false;

    /**
     * Empty until init runs; getSdk passes it as is, and isAttributionValid treats an empty key as
     * disabled.
     */
    public static String apiKey = "";

    /**
     * Built once by getSdk and then returned to every caller; it is never cleared or rebuilt in
     * this class.
     */
    public static TenjinSDK sdkInstance = null;

    public static void init(Application application, boolean isDebug) {

        // If facClass yields an empty key, getSdk still builds the SDK with it, but
        // isAttributionValid will report false.
        apiKey = facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}));

        // Boolean.parseBoolean gives true only for "true" in any case; null or any other text
        // gives false.
        enabled = Boolean.parseBoolean(facClass.dereferenceImp(enabledSettingKey));

        // Ten consumers are registered, one per EventBus handler kind, each keyed by its own
        // channel name; events published on these channels before init has run find no consumer
        // from this class.
        EventBus.addAdHandler(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), new AdImpressionConsumer());
        EventBus.addStringHandler(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) - 90, new byte[]{}), new InvertedGatedEventConsumer());
        EventBus.addValueHandler(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), new GatedEventConsumer());
        EventBus.addCountHandler(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), new CounterClearConsumer());
        EventBus.addTotalHandler(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), new CounterResetConsumer());
        EventBus.addNameHandler(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), new EventNameConsumer());
        EventBus.addEventDataHandler(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), new RecordConsumer());
        EventBus.addTagHandler(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), new NotifyConsumer());
        EventBus.addTextHandler(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), new MessageConsumer());
        EventBus.addKeyHandler(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}), new TrackEventIfAllowedConsumer());
    }

    public static void onCreate(Activity activity, Application application, boolean isDebug) {
    }

    public static void onStart(Activity activity) {
        // startSession runs first so that getSdk may already have built the SDK when
        // trackDailyLaunch wants to send its event.
        startSession(activity);
        trackDailyLaunch(activity);
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    /**
     * Runs on every onStart and again from the retry Runnable in requestAttribution, forming a
     * loop that repeats every attributionDelayMillis until attribution is received or handled or
     * the activity finishes.
     */
    public static void startSession(Activity activity) {
        AppLogger.logDebug(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}));

        try {
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                // connect is sent on every call, including retries, while the attribution request
                // below happens only until attributionReceived is set.
                sdk.connect();
                if (!attributionReceived) {
                    lastConnectTime = System.currentTimeMillis();
                    requestAttribution(sdk, activity);
                }
            }
        } catch (Exception e) {
            // Any failure, including a null getSdk, is only logged; the listener step below still
            // runs.
            AppLogger.logWarning(logTag, e.getMessage());
        }

        // This runs even when no SDK could be built, and it repeats on each onStart while the
        // setting holds.
        if (RemoteConfig.isSetting17()) {
            facClass.setStringCallback(new EventTrackingListener());
        }
    }

    /**
     * Counter starts at 1, so successive calls see 1, 2, 3, and only the third call can send the
     * retention events. The fourth call sees 4, returns before incrementing, and the counter then
     * stays at 4 for good.
     */
    public static void trackRetention() {
        try {
            int c = SafePrefs.getIntOrDefault(launchCounterSetting, 1);
            AppLogger.logWarning(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}) + c);

            if (c > 3) {
                AppLogger.logWarning(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}));
                return;
            }

            if (c == 3) {
                AppLogger.logWarning(logTag, Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}));
                // The first event needs only the resolved flag to match; the log line below runs
                // even when the SDK is null and nothing was sent.
                if (Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}).equals(facClass.dereferenceImp(retentionFlagKey))) {
                    TenjinSDK sdk = getSdk();
                    if (sdk != null)
                        sdk.eventWithName(retentionEvent);
                    AppLogger.logWarning(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90));
                }

                // The second event also needs the install to be within a day of first launch and a
                // stored boolean to be true.
                if (facClass.isWithinDayOfFirstLaunch()) {
                    AppLogger.logWarning(logTag, Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}) + SafePrefs.getBooleanOrDefault(Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}), false));
                    if (SafePrefs.getBooleanOrDefault(Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}), false) && Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}).equals(facClass.dereferenceImp(secondRetentionFlagKey))) {
                        TenjinSDK sdk = getSdk();
                        if (sdk != null)
                            sdk.eventWithName(secondRetentionEvent);
                        AppLogger.logWarning(logTag, Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}));
                    }
                }
            }
            // Reached for counts 1 to 3, so the value 3 becomes 4 here, and the c > 3 branch then
            // stops all later calls.
            SafePrefs.putInt(launchCounterSetting, c + 1);
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
    }

    // Counts launches on separate days; the second one may send the attribution event
    private static void trackDailyLaunch(Activity activity) {
        try {
            // A stored 0 means no launch has been recorded yet.
            Long lastSeen = SafePrefs.getLongOrDefault(lastSeenKey, 0L);
            int launchCount = SafePrefs.getIntOrDefault(launchCountKey, 1);
            // Once the count reaches 2, every later call returns here, so the attribution event
            // below can be sent at most once per install.
            if (launchCount >= 2) {
                AppLogger.logWarning(logTag, Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}));
                return;
            }
            Long now = System.currentTimeMillis();
            // On the very first call the current time is stored, so the same-day test below passes
            // and the call ends there.
            if (lastSeen.longValue() == 0L) {
                SafePrefs.putLong(lastSeenKey, now);
                lastSeen = now;
            }
            if (facClass.isSameDay(now, lastSeen)) {
                AppLogger.logWarning(logTag, Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}));
                // Each same-day launch copies a stored boolean into attributionFlagKey, so the
                // flag reflects the latest value seen on the first day.
                SafePrefs.putBoolean(attributionFlagKey, SafePrefs.getBooleanOrDefault(Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}), false));
                return;
            }
            AppLogger.logWarning(logTag, Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}));
            // Example: launches on day one keep the count at 1; the first launch on a later day
            // makes nextCount 2, and the event fires only if the copied flag is true and the
            // install-source setting matches.
            int nextCount = launchCount + 1;
            if (nextCount == 2 && SafePrefs.getBooleanOrDefault(attributionFlagKey, false) && Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}).equals(facClass.dereferenceImp(installSourceSetting))) {
                AppLogger.logWarning(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90));
                TenjinSDK sdk = getSdk();
                if (sdk != null)
                    sdk.eventWithName(attributionEvent);
                AppLogger.logDebug(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}));
            }
            // The count and timestamp are stored whether or not the event was sent, so a missed
            // condition is not retried.
            SafePrefs.putInt(launchCountKey, nextCount);
            SafePrefs.putLong(lastSeenKey, now);
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
    }

    /**
     * Gated by remote setting 16; when getSdk returns null the event is dropped without retry.
     */
    public static void trackEvent(String event) {
        AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}) + event);
        if (!RemoteConfig.isSetting16())
            return;
        TenjinSDK sdk = getSdk();
        if (sdk != null)
            sdk.eventWithName(event);
    }

    /**
     * Same gate and send as trackEvent, without the debug log.
     */
    public static void trackEventIfEnabled(String event) {
        if (!RemoteConfig.isSetting16())
            return;
        TenjinSDK sdk = getSdk();
        if (sdk != null)
            sdk.eventWithName(event);
    }

    /**
     * Gated by membership in facClass.getAlertKeys() rather than by remote setting 16; events not
     * in that set are only logged.
     */
    static void trackEventIfAllowed(String event) {
        AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90) + event);
        if (!facClass.getAlertKeys().contains(event)) {
            AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90) + event);
            return;
        }
        AppLogger.logDebug(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}));
        TenjinSDK sdk = getSdk();
        if (sdk != null)
            sdk.eventWithName(event);
    }

    public static void trackPurchase(EventData data) {
        // Purchases are sent only when the resolved purchase setting equals a fixed string; data
        // is read only once an SDK exists, always with a quantity of 1.
        if (!Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}).equals(facClass.dereferenceImp(purchaseEnabledKey))) {
            AppLogger.logVerbose(Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90));
        TenjinSDK sdk = getSdk();
        if (sdk != null)
            sdk.transaction(data.label, data.eventName, 1, data.amount, data.source, data.category);
    }

    /**
     * Returns the cached instance when present; with no current activity it returns null without
     * caching, so the next call tries again.
     */
    static TenjinSDK getSdk() {
        if (sdkInstance != null)
            return sdkInstance;
        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null)
            return null;

        try {
            // The instance is configured with event caching, the app subversion from facClass, the
            // Google Play store type and the device id as customer user id.
            sdkInstance = com.tenjin.android.TenjinSDK.getInstance(activity, apiKey);
            sdkInstance.setCacheEventSetting(true);
            sdkInstance.appendAppSubversion(facClass.resolveLimit());
            sdkInstance.setAppStore(com.tenjin.android.TenjinSDK.AppStoreType.googleplay);
            sdkInstance.setCustomerUserId(mechanismSmart.getDeviceId());
            SafePrefs.putString(Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}));
            // Hands EventBus the SDK's installation id and the customer user id read back from the
            // SDK just configured.
            EventBus.setTrackingData(Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}), sdkInstance.getAnalyticsInstallationId(), sdkInstance.getCustomerUserId());
            return sdkInstance;
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
            return null;
        }
    }

    private static void requestAttribution(TenjinSDK sdk, Activity activity) {
        AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -90));
        try {
            // Check that the SDK class is available at runtime
            try {
                // Looks up a class by name and returns quietly when it is absent, so no
                // attribution request is made.
                Class.forName(Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}));
            } catch (ClassNotFoundException e) {
                AppLogger.logError(logTag, Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}));
                return;
            }

            if (sdk == null) {
                AppLogger.logError(logTag, Decoder.decodeWithSeed((byte) -90, new byte[]{}, new byte[]{}));
                return;
            }

            // With lastAttributionTime still 0 this equals the current epoch time, far above the
            // delay, so the first request always goes out.
            long timeSinceLastAttributionMillis = System.currentTimeMillis() - lastAttributionTime;

            // The no-argument Handler binds to the calling thread's Looper, so the caller must be
            // on a Looper thread; otherwise the exception is caught and logged below. The retry is
            // scheduled before the throttle check, so throttled calls still schedule one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops the loop once attribution is received or handled, or the activity is
                    // finishing; otherwise startSession connects and may request again.
                    if (attributionReceived || attributionHandled || activity.isFinishing())
                        return;
                    AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), Decoder.decodeWithSeed((byte) 45, new byte[]{}, new byte[]{}));
                    startSession(activity);
                }
            }, attributionDelayMillis);

            // Example: a response at t=0 and a call at t=2000 gives 2000 < 5000, so no request is
            // made, but the retry at t=7000 sees 7000 and requests again.
            if (timeSinceLastAttributionMillis < attributionDelayMillis) {
                AppLogger.logVerbose(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -90, new byte[]{}));
                return;
            }

            sdk.getAttributionInfo(new com.tenjin.android.AttributionInfoCallback() {
                @Override
                public void onSuccess(Map<String, String> attributionInfo) {
                    try {
                        // Stamped before the null check, so even an empty reply throttles the next
                        // request.
                        lastAttributionTime = System.currentTimeMillis();

                        // A null map returns without setting attributionHandled, so the retry loop
                        // keeps going.
                        if (attributionInfo == null) {
                            AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45));
                            return;
                        }

                        AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}) + attributionInfo.toString());

                        String referrer = SafePrefs.getStringOrDefault(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}), "");

                        // A referrer already stored from an earlier run wins: it is reported,
                        // attributionReceived is set, and the new attribution data is not stored.
                        if (!TextUtils.isEmpty(referrer)) {
                            AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}) + referrer);
                            AnalyticsManager.getInstance().trackEvent(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), referrer);
                            attributionReceived = true;
                            return;
                        }


                        // Copies every pair with a non-empty key and value into SafePrefs under a
                        // fixed prefix plus the key.
                        for (Map.Entry<String, String> entry : attributionInfo.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), Decoder.decodeWithSeed((byte) 45, new byte[]{}, new byte[]{}) + key);
                            AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}) + value);

                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                SafePrefs.putString(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}) + key, value);
                            }
                        }


                        // The next three blocks copy specific attribution values into their own
                        // preference keys, each failure being logged without stopping the rest.
                        if (attributionInfo.containsKey(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}))) {
                            try {
                                SafePrefs.putString(Decoder.decodeWithSeed((byte) 45, new byte[]{}, new byte[]{}), attributionInfo.get(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{})));
                            } catch (Exception e) {
                                AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), e.getMessage());
                            }
                        }

                        if (attributionInfo.containsKey(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45))) {
                            try {
                                SafePrefs.putString(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), attributionInfo.get(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45)));
                            } catch (Exception e) {
                                AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), e.getMessage());
                            }
                        }

                        if (attributionInfo.containsKey(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45))) {
                            try {
                                SafePrefs.putString(Decoder.decodeWithSeed((byte) 45, new byte[]{}, new byte[]{}), attributionInfo.get(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45)));
                            } catch (Exception e) {
                                AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), e.getMessage());
                            }
                        }

                        if (attributionInfo.containsKey(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45))) {
                            try {
                                // Set before the value is read, so even an exception in this block
                                // stops the retry loop.
                                TenjinTracker.attributionHandled = true;
                                String referrer1 = attributionInfo.get(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45));

                                // Any of four values, matched without regard to case, is replaced
                                // by one fixed value before it is stored.
                                if (Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}).equalsIgnoreCase(referrer1) || Decoder.decodeWithSeed((byte) 45, new byte[]{}, new byte[]{}).equalsIgnoreCase(referrer1) || Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}).equalsIgnoreCase(referrer1) || Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}).equalsIgnoreCase(referrer1))
                                    referrer1 = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{});
                                SafePrefs.putString(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}), referrer1);

                                // An empty or missing value leaves attributionReceived false, so
                                // the next startSession requests attribution again although the
                                // retry loop has stopped.
                                if (!TextUtils.isEmpty(referrer1)) {
                                    attributionReceived = true;
                                }
                                directoryRadi.showToast(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45));

                                final String referrerValue = referrer1;
                                // Posted to the main looper so the AnalyticsManager calls run on
                                // the main thread whichever thread delivered the callback.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        AnalyticsManager.getInstance().execute();
                                        AnalyticsManager.getInstance().trackEvent(Decoder.decodeWithSeed((byte) -85, new byte[]{}, new byte[]{}), referrerValue);
                                    }
                                });


                            } catch (Exception e) {
                                AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), e.getMessage());
                            }
                        }


                        // Responses without the referrer key still end the retry loop here; when
                        // the key block already ran, this toast is skipped because the flag is
                        // set.
                        if (!attributionHandled) {
                            attributionHandled = true;
                            directoryRadi.showToast(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45));
                        }

                    } catch (Exception e) {
                        AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), e.getMessage());
                    }
                }
            });

        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
    }

    // When dailyOrWeekly is set, also requires the first launch to be within the last day
    static boolean isAttributionValid(boolean dailyOrWeekly) {
        // Replaces the value init stored with the RemoteConfig setting, and an empty apiKey forces
        // false.
        enabled = RemoteConfig.getBooleanOrDefault(enabledSettingKey, false) && !TextUtils.isEmpty(apiKey);
        long installTime = facClass.getFirstLaunchTime();
        if (dailyOrWeekly)
            return enabled && System.currentTimeMillis() - installTime <= ONE_DAY_MILLIS;
        return enabled;
    }
}
