/*
 * Keeps static, per-type maps of named callbacks and passes each published value to every callback
 * in the matching map. Registration methods hand the callback to registerConsumer or
 * registerRunnable, which store it under a caller-chosen key, so one key holds at most one
 * callback per map. Fire methods hand the value to dispatch or dispatchRunnables, which call each
 * stored callback in turn, catch and log its exceptions, and move on. trackEvent packs its
 * arguments into an EventData and sends it down the same dispatch path, while setTrackingData
 * keeps one shared TrackingData for later reads.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class EventBus {
    /**
     * Log tag used by every log call in this class, decoded once when the class loads.
     */
    private static final String TAG = Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{});
    /**
     * Each map holds the callbacks for one kind of event, keyed by the name given at registration.
     * HashMap adds no locking of its own, so callers that register or fire from several threads
     * must coordinate, and the order in which callbacks run is not defined.
     */
    private static final HashMap<String, Consumer<AdImpressionData>> adHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> totalHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> progressHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> tagHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> sizeHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> textHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> keyHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> intHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> nameHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> rateHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> stringHandlers = new HashMap<>();
    /**
     * Callbacks here take no argument and are reached only through fireRunnableHandlers and
     * notifyListeners.
     */
    private static final HashMap<String, Runnable> runnableHandlers = new HashMap<>();
    /**
     * This map has no fire method of its own; its callbacks receive the EventData objects built by
     * trackEvent and logEvent.
     */
    private static final HashMap<String, Consumer<EventData>> eventDataHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> levelHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> valueHandlers = new HashMap<>();
    /**
     * Stays null until setTrackingData runs; each call replaces the whole object rather than
     * editing it.
     */
    private static TrackingData currentTrackingData = null;

    /**
     * Returns null if setTrackingData has never been called.
     */
    public static TrackingData getTrackingData() {
        return currentTrackingData;
    }



    /**
     * Each fire method passes its value, together with a description string that only appears in
     * log text, to dispatch. For example, with two int callbacks registered, fireIntHandlers(5)
     * calls both with 5, in map order.
     */
    public static void fireIntHandlers(int event) {
        dispatch(Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}), intHandlers, event);
    }

    public static void fireStringHandlers(String event) {
        dispatch(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), stringHandlers, event);
    }

    public static void fireTextHandlers(String event) {
        dispatch(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), textHandlers, event);
    }

    public static void fireNameHandlers(String event) {
        dispatch(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), nameHandlers, event);
    }

    public static void fireKeyHandlers(String event) {
        dispatch(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e), keyHandlers, event);
    }

    public static void fireSizeHandlers(int event) {
        dispatch(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), sizeHandlers, event);
    }

    public static void fireTotalHandlers(int event) {
        dispatch(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e), totalHandlers, event);
    }

    public static void fireCountHandlers(int event) {
        dispatch(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e), countHandlers, event);
    }

    public static void fireRateHandlers(int event) {
        dispatch(Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}), rateHandlers, event);
    }

    public static void fireLevelHandlers(int event) {
        dispatch(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), levelHandlers, event);
    }

    public static void fireProgressHandlers(int event) {
        dispatch(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), progressHandlers, event);
    }

    public static void fireValueHandlers(String event) {
        dispatch(Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}), valueHandlers, event);
    }

    /**
     * Runnable callbacks get no event value, so this goes through dispatchRunnables instead of
     * dispatch.
     */
    public static void fireRunnableHandlers() {
        dispatchRunnables(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e), runnableHandlers);
    }

    public static void fireTagHandlers(String event) {
        dispatch(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), tagHandlers, event);
    }


    /**
     * Registering a second callback under a key already present in the same map replaces the
     * first. For example, addTextHandler("a", h1) then addTextHandler("a", h2) leaves only h2 to
     * run on publish.
     */
    public static void addTextHandler(String key, Consumer<String> handler) {
        registerConsumer(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), textHandlers, key, handler);
    }

    public static void addValueHandler(String key, Consumer<String> handler) {
        registerConsumer(Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}), valueHandlers, key, handler);
    }

    public static void addIntHandler(String key, Consumer<Integer> handler) {
        registerConsumer(Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}), intHandlers, key, handler);
    }

    public static void addStringHandler(String key, Consumer<String> handler) {
        registerConsumer(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), stringHandlers, key, handler);
    }

    public static void addNameHandler(String key, Consumer<String> handler) {
        registerConsumer(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), nameHandlers, key, handler);
    }

    public static void addKeyHandler(String key, Consumer<String> handler) {
        registerConsumer(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e), keyHandlers, key, handler);
    }

    public static void addSizeHandler(String key, Consumer<Integer> handler) {
        registerConsumer(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), sizeHandlers, key, handler);
    }

    public static void addTotalHandler(String key, Consumer<Integer> handler) {
        registerConsumer(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e), totalHandlers, key, handler);
    }

    public static void addCountHandler(String key, Consumer<Integer> handler) {
        registerConsumer(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e), countHandlers, key, handler);
    }

    public static void addRateHandler(String key, Consumer<Integer> handler) {
        registerConsumer(Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}), rateHandlers, key, handler);
    }

    public static void addLevelHandler(String key, Consumer<Integer> handler) {
        registerConsumer(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), levelHandlers, key, handler);
    }

    public static void addProgressHandler(String key, Consumer<Integer> handler) {
        registerConsumer(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), progressHandlers, key, handler);
    }

    /**
     * Uses registerRunnable because runnableHandlers holds Runnable values rather than Consumer
     * values.
     */
    public static void addRunnableHandler(String key, Runnable handler) {
        registerRunnable(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e), runnableHandlers, key, handler);
    }

    /**
     * The callback receives EventData objects built by trackEvent, not values passed in directly.
     */
    public static void addEventDataHandler(String key, Consumer<EventData> handler) {
        registerConsumer(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), eventDataHandlers, key, handler);
    }

    public static void addTagHandler(String key, Consumer<String> handler) {
        registerConsumer(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x7e, new byte[]{}), tagHandlers, key, handler);
    }



    /**
     * A fresh TrackingData is built on each call, so an object returned earlier by getTrackingData
     * keeps its old values. label goes to value, category to key and source to name.
     */
    public static void setTrackingData(String label, String category, String source) {
        TrackingData trackingData = new TrackingData();
        trackingData.value = label;
        trackingData.key = category;
        trackingData.name = source;
        currentTrackingData = trackingData;
    }



    /**
     * The arguments are stored as written here: eventName into label, label into source, source
     * into eventName, while category and amount keep matching names. Callbacks should read the
     * fields with this mapping in mind.
     */
    public static void trackEvent(String eventName, String label, String category, Double amount, String source) {
        EventData eventData = new EventData();
        eventData.label = eventName;
        eventData.source = label;
        eventData.category = category;
        eventData.amount = amount;
        eventData.eventName = source;
        dispatch(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x7e, new byte[]{}), eventDataHandlers, eventData);
    }

    /**
     * A one-line alias for fireNameHandlers. setEventCount, publish, markEventReported and
     * notifyListeners below are the same kind of alias for the count, text, key and runnable maps.
     */
    public static void setEventName(String eventName) {
        fireNameHandlers(eventName);
    }

    public static void setEventCount(int count) {
        fireCountHandlers(count);
    }

    public static void publish(String name) {
        fireTextHandlers(name);
    }

    public static void markEventReported(String key) {
        fireKeyHandlers(key);
    }

    public static void notifyListeners() {
        fireRunnableHandlers();
    }

    /**
     * Same effect as calling trackEvent with the same arguments.
     */
    public static void logEvent(String eventName, String label, String category, Double amount, String source) {
        trackEvent(eventName, label, category, amount, source);
    }

    /**
     * Ad callbacks have their own map and are invoked only through fireAdHandlers.
     */
    public static void addAdHandler(String key, Consumer<AdImpressionData>  handler) {
        registerConsumer(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}), adHandlers, key, handler);
    }

    public static void fireAdHandlers(AdImpressionData event) {
        dispatch(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x7e, new byte[]{}), adHandlers, event);
    }

    // A handler registered under an existing key replaces the previous one.
    private static <T> void registerConsumer(String description, HashMap<String, Consumer<T>> handlers, String key, Consumer<T> handler) {
        // The registration is logged before the map changes, so the log shows attempts even if the
        // put fails.
        AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e) + description + " " + key);

        if (handlers.containsKey(key)) {
            handlers.remove(key);
        }
        handlers.put(key, handler);
    }
    /**
     * Applies the same replace-on-same-key rule to callbacks that return a Boolean, which
     * dispatchFunctions reads.
     */
    private static <T> void registerFunction(String description, HashMap<String, Function<T, Boolean>> handlers, String key, Function<T, Boolean> handler) {
        AppLogger.logDebug(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)0x7e, new byte[]{}) + description + " " + key);

        if (handlers.containsKey(key)) {
            handlers.remove(key);
        }
        handlers.put(key, handler);
    }


    private static <T> void registerRunnable(String description, HashMap<String, Runnable> handlers, String key, Runnable handler) {
        // The log line is built from the description and the key, as in the other register
        // methods.
        AppLogger.logDebug(TAG, Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}) + description + " " + key);

        if (handlers.containsKey(key)) {
            handlers.remove(key);
        }
        handlers.put(key, handler);
    }

    // Each handler runs on its own; an exception is logged and the remaining handlers still run.
    private static <T> void dispatch(String description, HashMap<String, Consumer<T>> handlers, T event) {
        // With an empty map only this log line runs and no callback is called.
        AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e) + description);

        // A callback that adds or removes a key in this same map while the loop runs makes the
        // key-set iterator throw ConcurrentModificationException on its next step. That throw
        // happens outside the try, so dispatch ends there.
        for (String handlerKey : handlers.keySet()) {
            Consumer<T> handler = handlers.get(handlerKey);
            // HashMap accepts null values, so a null registered as a callback is stored and then
            // skipped here.
            if(handler == null) continue;
            try {
                handler.accept(event);
            } catch (Exception e) {
                AppLogger.logWarning(TAG,Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}) + description + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e) + e.getMessage());
            }
        }

    }
    // Returns true when at least one handler returned true.
    private static <T> boolean dispatchFunctions(String description, HashMap<String, Function<T, Boolean>> handlers, T event) {
        AppLogger.logDebug(TAG, Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}) + description);
        // Starts false so that an empty map, or one where every callback fails, returns false.
        boolean shouldOverriding = false;
        for (String handlerKey : handlers.keySet()) {
            Function<T,Boolean> handler = handlers.get(handlerKey);

            if(handler == null) continue;
            try {
                Boolean result = handler.apply(event);

                // A callback that returns null makes this unboxing throw NullPointerException,
                // which the catch below logs, so it counts as not true. For example, callbacks
                // returning false, null and true give true with one warning.
                if(result) {
                    shouldOverriding =true;
                }
            } catch (Exception e) {
                AppLogger.logWarning(TAG,Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}) + description + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e) + e.getMessage());
            }
        }
        return shouldOverriding;
    }

    /**
     * Follows the same null-skip and catch-and-continue rules as dispatch, calling run with no
     * event.
     */
    private static <T> void dispatchRunnables(String description, HashMap<String, Runnable> handlers) {
        AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e) + description);

        for (String handlerKey : handlers.keySet()) {
            Runnable handler = handlers.get(handlerKey);
            if(handler == null) continue;
            try {
                handler.run();
            } catch (Exception e) {
                AppLogger.logWarning(TAG,Decoder.decodeWithSeed((byte) 0x7e, new byte[]{}, new byte[]{}) + description + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)0x7e) + e.getMessage());
            }
        }

    }
}
