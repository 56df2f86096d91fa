/*
 * Static config store. loadConfig parses the given text into the current JSON object, then
 * notifies each registered listener and finally the load callback with the raw text. getJsonArray
 * reads arrays from whichever object was last loaded.
 */
package bravaTia.deductionArgument.collectionDefa.exportArrayDebugger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Config store: holds the config JSON loaded from the prefs, hands out its arrays and
 * tells its listeners and the load callback when a config is loaded.
 */
public class loEqual {
    private static final String TAG = loEqual.class.getSimpleName();
    private static final ListenerList listeners = new ListenerList();
    private static JSONObject config = new JSONObject();
    private static LogListener loadCallback;

    public static void setLoadCallback(LogListener callback) {
        loadCallback = callback;
    }

    public static ListenerList getListenerList() {
        return listeners;
    }

    public static JSONArray getJsonArray(String key) {
        // null when the key is absent or its value is not a JSON array.
        return config.optJSONArray(key);
    }

    public static void loadConfig(String json) {
        try {
            // Null or empty text resets the config to an empty object, and listeners are still
            // notified with that text.
            config = json == null || json.isEmpty() ? new JSONObject() : new JSONObject(json);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            // On a parse error the previous config is kept and nobody is notified.
            return;
        }
        // Iterates a snapshot, so a listener may register further listeners while being notified.
        for (LogListener listener : listeners.copy()) {
            listener.onEvent(json);
        }
        if (loadCallback != null) {
            loadCallback.onEvent(json);
        }
    }

    public static class ListenerList {
        private final List<LogListener> items = new ArrayList<>();

        public synchronized void addListener(LogListener listener) {
            // Duplicates, judged by equals, are skipped, so each listener is told once per load.
            if (!items.contains(listener)) {
                items.add(listener);
            }
        }

        synchronized List<LogListener> copy() {
            return new ArrayList<>(items);
        }
    }
}
