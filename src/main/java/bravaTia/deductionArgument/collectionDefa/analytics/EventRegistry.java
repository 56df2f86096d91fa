/*
 * Fans out analytics and activity-lifecycle callbacks to a static set of LifecycleListener objects
 * keyed by a string identifier. Callers register listeners through addListener. They then call any
 * of the static dispatch methods, and each one walks the shared map and calls the matching
 * listener method on every non-null entry. Each call is wrapped on its own, so an Exception from
 * one listener is logged with that listener's identifier and the loop moves on to the next.
 * trackEvent only routes through onPropertyChanged. The map has no locking, and nothing here
 * orders registration against dispatch across threads.
 */
package bravaTia.deductionArgument.collectionDefa.analytics;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Forwards each callback to every registered listener; a failing listener is logged and skipped.
 */
public class EventRegistry {

    /**
     * Log tag for every warning below, produced once at class load by Decoder.
     */
    private static final String TAG = Decoder.decodeWithSeed((byte) 88, new byte[]{}, new byte[]{});
    /**
     * Identifier-to-listener map shared by every dispatch method. Because it is a HashMap,
     * listeners are called in no defined order, and a second addListener with the same identifier
     * replaces the first.
     */
    private static HashMap<String, LifecycleListener> listeners = new HashMap<>();

    /**
     * Template for the dispatchers that follow. The null check and the per-entry try/catch keep
     * one bad entry from stopping delivery to the rest. Only Exception is caught, so an Error
     * thrown by a listener still leaves the loop. Calling addListener from inside a callback
     * changes the map mid-iteration. The iterator then throws ConcurrentModificationException,
     * which is raised outside the try and is not caught.
     */
    public static void onActivityStarted(Activity activity) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onActivityStarted(activity);
                } catch (Exception e) {
                    // The listener's identifier is appended to the decoded message so the log
                    // names which listener failed, and the exception is passed along for its stack
                    // trace.
                    AppLogger.logWarning(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 88) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onScreenChanged(String screenName) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onScreenChanged(screenName);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 88) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Like onCountUpdated and onActivityStopped, this targets an abstract LifecycleListener
     * method, so every listener supplies its own handling. The other dispatchers may reach empty
     * default bodies instead.
     */
    public static void onPropertyChanged(String property, String value) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onPropertyChanged(property, value);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 88) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Key and value arrive in each listener's onPropertyChanged, exactly as if onPropertyChanged
     * had been called directly.
     */
    public static void trackEvent(String key, String value) {
        onPropertyChanged(key, value);
    }

    /**
     * count is passed through as given; zero or negative values are not filtered.
     */
    public static void onCountUpdated(String eventName, int count) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onCountUpdated(eventName, count);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) 88, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Registers only when the identifier is non-empty and the listener is non-null; otherwise
     * nothing is stored and a warning is logged. Nothing in this class removes entries, so a
     * registered listener receives every later dispatch.
     */
    public static void addListener(String identifier, LifecycleListener lifecycleListener) {
        if (!TextUtils.isEmpty(identifier) && lifecycleListener != null) {
            listeners.put(identifier, lifecycleListener);
        } else {
            // The rejected identifier is not included in this warning.
            AppLogger.logWarning(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 88));
        }
    }

    public static void onActivityResumed(Activity activity) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onActivityResumed(activity);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) 88, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * duration is forwarded unchanged; no unit is applied or checked here.
     */
    public static void onDurationRecorded(String message, long duration) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onDurationRecorded(message, duration);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 88) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onEventName(String eventName) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onEventName(eventName);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) 88, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onKeyValue(String eventName, String params) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onKeyValue(eventName, params);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) 88, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onAttributeSet(String reportType, String eventName) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onAttributeSet(reportType, eventName);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 88) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * A failure here is logged through decodeWithSeedMiddle rather than the decodeWithSeed or
     * decodeWithTail calls the other dispatchers use. The identifier is appended the same way.
     */
    public static void onActivityStopped(Activity activity) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onActivityStopped(activity);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 88, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }

    public static void onFlagChanged(String eventName) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onFlagChanged(eventName);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 88) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Paused, like started and resumed, has an empty default in LifecycleListener, so a listener
     * that does not override it does nothing here.
     */
    public static void onActivityPaused(Activity activity) {
        for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
            LifecycleListener lifecycleListener = entry.getValue();
            if (lifecycleListener != null) {
                try {
                    lifecycleListener.onActivityPaused(activity);
                } catch (Exception e) {
                    AppLogger.logWarning(TAG, Decoder.decodeWithSeed((byte) 88, new byte[]{}, new byte[]{}) + entry.getKey(), e);
                }
            }
        }
    }
}
