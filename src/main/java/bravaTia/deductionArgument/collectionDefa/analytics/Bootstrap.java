/*
 * Forwards app events to GameAnalytics as design events, through one shared instance that
 * registers itself with EventRegistry when the class loads. Each callback logs, then sends its
 * event only if isEventAllowed passes. That check needs the initialized flag, which is set only in
 * onActivityStopped once an app key and secret are found. Property values are cut short and passed
 * through sanitizeName before sending; counts and durations go out under their raw event names.
 */
package bravaTia.deductionArgument.collectionDefa.analytics;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;

public class Bootstrap extends LifecycleListener {
    private static final String TAG = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14);

    public static final String FIRST_SHARED_TEXT = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{});
    public static final String SECOND_SHARED_TEXT = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14);
    public static final String THIRD_SHARED_TEXT = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{});
    public static final String FOURTH_SHARED_TEXT = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{});
    public static final String FIFTH_SHARED_TEXT = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14);
    public static final String SIXTH_SHARED_TEXT = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14);
    public static final String SEVENTH_SHARED_TEXT = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14);
    public static final String EIGHTH_SHARED_TEXT = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{});
    public static final String NINTH_SHARED_TEXT = Decoder.decodeWithSeed((byte) 14, new byte[]{}, new byte[]{});
    /**
     * Created eagerly, so the constructor and its EventRegistry registration run when the class is
     * first initialized, not on the first getInstance call.
     */
    private static final Bootstrap INSTANCE = new Bootstrap();

    /**
     * Stays false until onActivityStopped finds both credentials. Until then every callback drops
     * its event; nothing is stored for later.
     */
    private boolean initialized;

    private Bootstrap() {
        super();
        initialized = false;
        // Subscribes this instance under a decoded key, so registry callbacks reach it without any
        // further setup.
        EventRegistry.addListener(Decoder.decodeWithSeed((byte) 14, new byte[]{}, new byte[]{}), this);
    }

    public static Bootstrap getInstance() {
        return INSTANCE;
    }

    /**
     * Returns "" for a null or empty name. Otherwise each character missing from the allowed set
     * becomes '_'. For example, if a space is not allowed, "a b" becomes "a_b".
     */
    public static String sanitizeName(String name) {
        if (TextUtils.isEmpty(name)) {
            AppLogger.logError(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14));
            return "";
        }
        String safeChars = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14);
        String processed = name;
        // Loops over the original name rather than processed, so the replacements never shift the
        // indexes being checked.
        for (int i = 0; i < name.length(); i++) {
            String currentChar = String.valueOf(name.charAt(i));
            if (!safeChars.contains(currentChar)) {
                AppLogger.logDebug(TAG, Decoder.decodeWithSeed((byte) 14, new byte[]{}, new byte[]{}) + currentChar);
                // String.replace swaps every occurrence at once, so a repeated bad character is
                // replaced on its first hit and logged again on each later hit.
                processed = processed.replace(name.charAt(i), Character.valueOf('_').charValue());
            }
        }
        AppLogger.logDebug(TAG, Decoder.decodeWithSeed((byte) 14, new byte[]{}, new byte[]{}) + processed);
        return processed;
    }

    @Override
    public void onPropertyChanged(String eventName, String propertyValue) {
        AppLogger.logDebug(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{}));

        if (isEventAllowed(eventName)) {
            String valueToLog = propertyValue;
            // Values longer than 32 characters are cut to their first 31. A 32-character value is
            // kept whole, while a 33-character one becomes 31 characters.
            if (!TextUtils.isEmpty(propertyValue) && propertyValue.length() > 32) {
                valueToLog = propertyValue.substring(0, 31);
            }

            String safeValue = sanitizeName(valueToLog);
            AppLogger.logDebug(TAG, Decoder.decodeWithSeed((byte) 14, new byte[]{}, new byte[]{}) + safeValue);

            String safeKey = sanitizeName(eventName);
            // A null, empty or fully discarded value sends the cleaned key alone. Otherwise key,
            // decoded separator and value are joined into one event id.
            String combinedEvent = TextUtils.isEmpty(safeValue) ? safeKey : safeKey + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{}) + safeValue;

            GameAnalytics.addDesignEvent(combinedEvent);

            AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) 14, new byte[]{}, new byte[]{})
                    + (!TextUtils.isEmpty(safeValue) ? (safeKey + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{}) + safeValue) : safeKey));
        }
    }

    /*
     * Events are only sent after initialization and when AnalyticsManager does not exclude them
     */
    public boolean isEventAllowed(String eventName) {
        if (!initialized) return false;
        return !AnalyticsManager.isPrivacyWhitelisted(eventName);
    }

    @Override
    public void onCountUpdated(String eventName, int count) {
        AppLogger.logDebug(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{}));
        if (isEventAllowed(eventName)) {
            // The count goes as the event's numeric value, and the name is not passed through
            // sanitizeName.
            GameAnalytics.addDesignEvent(eventName, count);
        }
    }

    @Override
    public void onDurationRecorded(String eventName, long durationMs) {
        AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14));
        if (isEventAllowed(eventName)) {
            // The duration is appended to the unsanitized name as text, so each distinct duration
            // yields a distinct event id.
            GameAnalytics.addDesignEvent(eventName + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14) + durationMs);
        }
    }

    @Override
    public void onEventName(String eventName) {
        // Only logs; this callback sends nothing, even after initialization.
        AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14));
    }

    @Override
    public void onKeyValue(String key, String value) {
        AppLogger.logDebug(TAG, Decoder.decodeWithSeed((byte) 14, new byte[]{}, new byte[]{}));
        if (isEventAllowed(key)) {
            // Only the key is sent; the value argument is ignored.
            GameAnalytics.addDesignEvent(key);
        }
    }

    @Override
    public void onAttributeSet(String key, String value) {
        AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14));
        if (isEventAllowed(key)) {
            // Same as onKeyValue: the key is sent alone and the value is discarded.
            GameAnalytics.addDesignEvent(key);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLogger.logDebug(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{}));
        try {
            // If either credential is empty, the method returns with initialized still false, so
            // the check repeats on each later stop until both exist.
            String appKey = facClass.dereferenceImp(Decoder.decodeWithSeed((byte) 14, new byte[]{}, new byte[]{}));
            String appSecret = facClass.dereferenceImp(Decoder.decodeWithSeed((byte) 14, new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
                return;
            }

            // Set before configureBuild and initialize run. If either of them throws, the flag
            // stays true anyway.
            initialized = true;

            // Build versioning information
            String buildId = facClass.dereferenceImp(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14));
            int limit = facClass.resolveLimit();
            // With a limit of 3, the result is buildId, the separator, then "3". A limit of zero
            // or below leaves buildId unchanged.
            String combinedBuild = (limit > 0) ? (buildId + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{}) + limit) : buildId;

            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // Configured before initialize, so the version string is set on the SDK before it
            // starts.
            GameAnalytics.configureBuild(packageInfo.versionName + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 14, new byte[]{}) + combinedBuild);

            GameAnalytics.initialize(activity, appKey, appSecret);

            AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) 14, new byte[]{}, new byte[]{}) + appKey);
            AppLogger.logWarning(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 14));
        } catch (Exception e) {
            // Catches every failure here, including a package lookup miss. Only the message is
            // logged, and the stop callback goes on normally.
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }
}
