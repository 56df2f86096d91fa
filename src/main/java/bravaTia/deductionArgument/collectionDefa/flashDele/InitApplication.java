/*
 * Starts the app. It first checks whether it runs in the app's main process. Unless a facClass
 * lookup returns a particular decoded value, it then sets up analytics, the popup adapter, Tenjin
 * tracking and the lifecycle tracker. isMainProcess comes from comparing the package name with
 * this process's name. It then gates analytics calls here and in ActivityLifecycleTracker. Popup
 * or ad setup failures are caught and logged; in the main process they are also sent as analytics
 * events, so startup does not crash.
 */
package bravaTia.deductionArgument.collectionDefa.flashDele;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import codec.StringDecoder;

import bravaTia.daSerialization.flagRandom.PopupAdapter;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.events.TenjinTracker;

/**
 * Application entry point: sets up the ad, retention and analytics modules.
 */
public class InitApplication extends MultiDexApplication {
    private final String stringLabel = StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 104);


    /**
     * ActivityLifecycleTracker writes this on resume in the main process; appContext below is
     * assigned only in the main process during onCreate.
     */
    public static Activity currentActivity;
    private static Context appContext;

    final String className = InitApplication.class.getName();
    boolean isMainProcess = false;

    private boolean initialized = false;

    /**
     * Scans the running processes for the one whose pid matches this process. If none matches, it
     * returns an empty string, which makes isMainProcess false.
     */
    private String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decodeKeyFirst((byte) 104, new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            AppLogger.logDebug(className, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104, new byte[]{}) + process.processName);
            if (process.pid == pid) {
                processName = process.processName;
                break;
            }
        }
        return processName;
    }

    private void initPopupAndRetention() {
        try {
            PopupAdapter.getInstance().init(this, isMainProcess);
        } catch (Throwable e) {
            AppLogger.logError(className, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104, new byte[]{}) + e.getMessage());
            if (isMainProcess) {
                AnalyticsManager.getInstance().sendEventWithContext(getApplicationContext(), StringDecoder.decodeKeyFirst((byte) 104, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 104, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
        // Sits outside the try block, so Tenjin setup is still attempted when PopupAdapter.init
        // throws.
        TenjinTracker.init(this, isMainProcess);
    }

    private void setupHooks() {
    }

    /**
     * Initializes the ad and retention modules for the given activity.
     *
     * @param activity target activity
     */
    public void attachActivity(Activity activity) {
        // Both calls share one try block, so if initAds throws, TenjinTracker.onCreate is skipped
        // for this activity.
        try {
            PopupAdapter.getInstance().initAds(this, activity);
            TenjinTracker.onCreate(activity, this, isMainProcess);
        } catch (Throwable e) {
            AppLogger.logWarning(className, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 104) + e.getMessage());
            if (isMainProcess) {
                AnalyticsManager.getInstance().sendEventWithContext(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 104), StringDecoder.decodeKeyFirst((byte) 104, new byte[]{}, new byte[]{}) + e.getLocalizedMessage());
            }
        }
    }

    public void initializeApp() {
        // Only the skip branch of onCreate sets initialized to true; this path leaves it false.
        initialized = false;
        if (isMainProcess) {
            AppLogger.logDebug(className, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 104));
            // Runs before initPopupAndRetention, whose failure path sends analytics events in the
            // main process.
            AnalyticsManager.getInstance().init(getApplicationContext());
        }
        setupHooks();
        initPopupAndRetention();
        // The tracker is registered only on this path, so when onCreate skips initializeApp there
        // is no lifecycle logging, stack tracking or lifecycle analytics.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        if (isMainProcess) {
            AnalyticsManager.getInstance().sendEventWithContext(getApplicationContext(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 104, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 104));
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.logDebug(className, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 104) + toString());
        // Must be set before initializeApp and before any tracker callback, since both read it.
        isMainProcess = getPackageName().equals(getCurrentProcessName(getApplicationContext()));
        if (isMainProcess) {
            appContext = this;
            facClass.init(this);
        }
        // The returned string picks the path: equal to the decoded comparison value skips setup
        // and marks initialized; any other value, including null, runs initializeApp.
        String str= facClass.dereferenceImp(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 104), this);
        if (!StringDecoder.decodeKeyFirst((byte) 104, new byte[]{}, new byte[]{}).equals(str)) {
            initializeApp();
        } else {
            initialized = true;
            AppLogger.logDebug(className, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 104));
        }
    }
}
