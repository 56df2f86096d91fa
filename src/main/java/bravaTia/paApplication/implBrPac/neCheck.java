/*
 * Static entry point that routes analytics calls onto the current activity's UI thread. Most
 * public methods get the activity from inneSplitterCollection, return silently when there is none,
 * and otherwise post a task runnable. handOpaq instead queues its event as JSON in SafePrefs when
 * no activity exists. startTracking replays that queue through flushStoredEvents once an activity
 * is available. startTracking registers the exit and session listeners only on its first call that
 * finds an activity, guarded by the static initialized flag; setupOnce guards its own logging with
 * setupDone.
 */
package bravaTia.paApplication.implBrPac;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.activity.ExitListener;
import bravaTia.daSerialization.activity.ActivityStack;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.events.EventBus;
import bravaTia.deductionArgument.collectionDefa.analytics.Initializer;
import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;
import bravaTia.deductionArgument.collectionDefa.CallbackHandler;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;
import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

public class neCheck {
    private static final String logTag = StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{});
    /**
     * Set by the first startTracking call that finds an activity; later calls log an error and
     * return before registering listeners again.
     */
    private static boolean initialized = false;


    static Map<String, Long> lastCallTimes = new HashMap<>();


    /**
     * Registered with ActivityStack in startTracking.
     */
    private static ExitListener eventListener = new ActivityResumeHandler();
    /**
     * Installed as facClass's handler in startTracking.
     */
    private static CallbackHandler sessionListener = new ClearCallbackHandler();
    /**
     * Guards setupOnce; it is read and written under the class lock because setupOnce is
     * synchronized.
     */
    private static boolean setupDone = false;

    public static void initWithActivity(android.app.Activity activity) {
        AppLogger.logDebug(logTag, StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}));


        // A null argument only logs a warning; otherwise startTracking looks up the current
        // activity on its own.
        if (activity == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}));
            return;
        }


        startTracking();
    }

    public static void recordEvent(String eventName, int count) {


        EventBus.setEventName(eventName);
        EventBus.setEventCount(count);
    }


    public static void associatedEvalBre(String key, String value) {

        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null) {

            return;
        }

        // Here and in the similar methods below, the task runs later on the UI thread, so the call
        // returns before the event is handled; with no activity the event is dropped, not queued.
        activity.runOnUiThread(new AssociatedEvalRunnable(key, value));
    }



    public static void andOperatorDat(String eventName, String action, String label, Double value, String options) {

        EventBus.logEvent(eventName, action, label, value, options);
    }


    @SuppressLint("NamingConventionWarning")
    public static void conScrPerformance() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void datConsSubt() {
    }


    /**
     * Synchronized so that two threads calling ensureSetup at the same time cannot both see
     * setupDone as false.
     */
    private static synchronized void setupOnce(Activity activity) {
        if (setupDone) {


            return;
        }

        // The flag is set before logging, so the two warnings are written at most once while the
        // class is loaded.
        setupDone = true;
        AppLogger.logWarning(logTag, StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}));

        AppLogger.logWarning(logTag, StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}));
    }

    public static void copyDerived(String key, String value) {


        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null) {

            return;
        }


        activity.runOnUiThread(new CopyDerivedRunnable(key, value));
    }




    public static void functionDefa(String eventName) {

        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null) {

            return;
        }

        activity.runOnUiThread(new FunctionDefaRunnable(eventName));
    }

    // Replays the events queued while no activity was available, then clears the queue.
    private static void flushStoredEvents() {
        // With no activity the queue is left untouched, so the stored events stay in place for a
        // later call.
        if (inneSplitterCollection.getCurrentActivity() == null) {
            AppLogger.logWarning(StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}));
            return;
        }


        String eventsJson = SafePrefs.getStringOrDefault(StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}), "");
        AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}), eventsJson);
        // An empty or missing stored string skips parsing but still falls through to the reset at
        // the end.
        if (!TextUtils.isEmpty(eventsJson)) {
            JSONArray eventsArray = null;
            // A parse error only logs, so eventsArray stays null, nothing is replayed, and the
            // stored value is still cleared at the end, dropping the queued events.
            try {
                JSONObject jsonObj = new JSONObject(eventsJson);
                if (jsonObj.has(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}))) {
                    eventsArray = jsonObj.getJSONArray(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}));
                }
            } catch (JSONException e) {
                AppLogger.logWarning(logTag, StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}) + e.getMessage());
            }

            if (eventsArray != null) {
                for (int i = 0; i < eventsArray.length(); i++) {
                    JSONObject eventObj = eventsArray.optJSONObject(i);
                    AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}), eventObj.toString());



                    eventObj.optString(StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}));
                    String option = eventObj.optString(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -79));
                    String data = eventObj.optString(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -79));


                    // Each entry goes back through handOpaq, which posts a StoreDataRunnable when
                    // an activity exists; the data value is passed with a StringDecoder prefix in
                    // front of it.
                    handOpaq(option, StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}) + data);
                }
            }
        }


        // Writing an empty string resets the queue, which the isEmpty checks in this method and in
        // saveEventLocally treat as no stored events.
        SafePrefs.putString(StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}), "");
    }

    /**
     * Package-private entry that StoreDataRunnable.run calls before each report.
     */
    static void ensureSetup(Activity activity) {
        setupOnce(activity);
    }

    /**
     * Unlike the other dispatch methods, this one keeps the event when no activity exists by
     * appending it to the stored queue, which flushStoredEvents replays when startTracking
     * completes its setup.
     */
    public static void handOpaq(String option, String data) {
        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null) {
            AppLogger.logVerbose(logTag, StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}));



            saveEventLocally(option, data);
            return;
        }


        // The current activity is handed to the runnable so that it can pass it to ensureSetup.
        activity.runOnUiThread(new StoreDataRunnable(activity, option, data));
    }


    // The names the ad and startup modules report events by.
    public static void sendEvent(String option, String data) {
        handOpaq(option, data);
    }

    /**
     * Another alias that forwards unchanged to handOpaq.
     */
    public static void recordMessage(String option, String data) {
        handOpaq(option, data);
    }

    public static void interpreterClient(String eventName) {

        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null) {

            return;
        }

        activity.runOnUiThread(new ElapsedTimeTask(eventName));
    }




    /**
     * With no current activity it returns before touching the flag or the listeners, so a later
     * call can still complete setup.
     */
    public static void startTracking() {
        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null) {
            return;
        } else {
            // Initializer.init runs on every call that finds an activity, before the initialized
            // check.
            Initializer.init();
            AppLogger.logDebug(logTag, StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}));

            if (initialized) {
                AppLogger.logError(logTag, StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}));

                return;
            }
            // Set before the listeners are registered, so every later call returns at the check
            // above.
            initialized = true;
            EventRegistry.onActivityStopped(activity);


            ActivityStack.getInstance().addListener(eventListener);

            facClass.setHandler(sessionListener);
            // Queued events are replayed only after the listeners have been registered.
            flushStoredEvents();
        }
    }

    // Queues an event in preferences until an activity is available.
    private static void saveEventLocally(String option, String value) {

        String currentStored = SafePrefs.getStringOrDefault(StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}), "");
        AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}), currentStored);

        try {
            JSONObject jsonObj;
            // An empty stored value starts a new root object; a non-empty value that is not valid
            // JSON throws, so the new event is dropped and the stored value stays as it was.
            if (TextUtils.isEmpty(currentStored)) {
                jsonObj = new JSONObject();
            } else {
                jsonObj = new JSONObject(currentStored);
            }

            JSONArray eventsArray;
            // The array is created and attached to the root when absent, so the put below adds to
            // the structure that gets saved.
            if (jsonObj.has(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}))) {
                eventsArray = jsonObj.getJSONArray(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}));
            } else {
                eventsArray = new JSONArray();
                jsonObj.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}), eventsArray);
            }


            JSONObject newEvent = new JSONObject();
            newEvent.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -79), option);
            newEvent.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -79), value);

            // Each queued entry also records the value of facClass.getCurrentDate().
            newEvent.put(StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}), facClass.getCurrentDate());


            AppLogger.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -79), newEvent.toString());


            eventsArray.put(newEvent);
            // The whole root object is rewritten each time, so the stored string grows by one
            // entry per queued event until flushStoredEvents clears it.
            SafePrefs.putString(StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}), jsonObj.toString());

        } catch (JSONException e) {
            AppLogger.logWarning(logTag, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -79) + e.getMessage());
        }
    }



    public static void mechanismSu(String data) {
        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null) {

            return;
        }

        activity.runOnUiThread(new MechanismSuRunnable(data));
    }

    public static void mulGua(String data) {

        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null) {

            return;
        }
        activity.runOnUiThread(new MulGuaRunnable(data));
    }




    public static void resumeActivity() {

        Activity activity = inneSplitterCollection.getCurrentActivity();

        if (activity == null) {

            return;
        }


        activity.runOnUiThread(new ResumeActivityRunnable(activity));
    }


    @SuppressLint("NamingConventionWarning")
    public static void nameBina() {
    }

    public static void saveBooleanPref(android.app.Activity activity, boolean value) {
        SafePrefs.putBoolean(StringDecoder.decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}), value);
    }

    public static void operatorComposition(boolean flag) {
    }

    /**
     * Calls equivalentIteration.execute and returns an empty string whatever the argument.
     */
    public static String programmerGuiGame(String value) {
        equivalentIteration.execute();
        return "";
    }


    public static void onResume() {

        AppLogger.logDebug(logTag, StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}));


        Activity activity = inneSplitterCollection.getCurrentActivity();

        if (activity == null) {
            return;
        }


        // The activity found here is captured in ResumeRunnable, which reports it to EventRegistry
        // as resumed.
        activity.runOnUiThread(new ResumeRunnable(activity));
    }

    public static void scopManSetter(String eventName, int count) {

        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null) {

            return;
        }

        // Unlike recordEvent, which sets the name and count on EventBus directly, this method
        // hands the work to an EventWriteTask on the UI thread and drops it when no activity
        // exists.
        activity.runOnUiThread(new EventWriteTask(eventName, count));
    }

    public static void supportLaseInv() {

        AppLogger.logVerbose(logTag, StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}));

        Activity activity = inneSplitterCollection.getCurrentActivity();
        if (activity == null) {
            return;
        }

        // The verbose log above is written even when no activity exists and nothing is posted.
        activity.runOnUiThread(new ReportTask());
    }
}
