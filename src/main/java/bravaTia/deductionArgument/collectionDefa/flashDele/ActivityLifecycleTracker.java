/*
 * Sends every activity lifecycle callback to the debug log and, in the main process only, to
 * AnalyticsManager. InitApplication.initializeApp creates and registers it. Each callback reads
 * that application's className and isMainProcess, so isMainProcess is already set in onCreate
 * before any callback can fire. Creation and destruction also keep ActivityStack in step with live
 * activities. Resume updates the shared static InitApplication.currentActivity. Start and stop
 * open and close analytics tasks; resume and pause open and close page spans.
 */
package bravaTia.deductionArgument.collectionDefa.flashDele;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import codec.StringDecoder;

import bravaTia.daSerialization.activity.ActivityStack;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.facClass;

/**
 * Tracks activity lifecycle transitions for logging, the activity stack and analytics.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The owning application: its className tags every log line here, and its isMainProcess flag
     * decides whether any analytics call is made.
     */
    final InitApplication app;

    ActivityLifecycleTracker(InitApplication app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each log line joins the activity's local class name, a decoded label and the activity's
        // own toString, so separate instances of the same class can be told apart.
        AppLogger.logDebug(app.className, activity.getLocalClassName() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -10) + activity);
        // Pairs with removeActivity in onActivityDestroyed, so ActivityStack follows activities
        // from creation to destruction in every process, not only the main one.
        ActivityStack.getInstance().pushActivity(activity);
        // Runs for each created activity regardless of process, unlike the analytics call below.
        facClass.setLoggingEnabled(activity);
        if (app.isMainProcess) {
            AnalyticsManager.getInstance().sendSecondaryDefault(app.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -10, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLogger.logDebug(app.className, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -10, new byte[]{}, new byte[]{}) + activity);
        ActivityStack.getInstance().removeActivity(activity);
        // Clears the keep-screen-on window flag as the activity is destroyed, so that request does
        // not outlive it.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (app.isMainProcess) {
            AnalyticsManager.getInstance().sendSecondaryDefault(app.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyFirst((byte) -10, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLogger.logDebug(app.className, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -10, new byte[]{}, new byte[]{}) + activity);
        if (app.isMainProcess) {
            // Pairs with onPageStart in onActivityResumed, bracketing the time the activity spends
            // in the foreground.
            AnalyticsManager.getInstance().onPageStop(activity.getLocalClassName());
            AnalyticsManager.getInstance().sendSecondaryDefault(app.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -10, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLogger.logDebug(app.className, activity.getLocalClassName() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -10) + activity);
        if (app.isMainProcess) {
            // Set only here and never cleared by this tracker, so it holds the most recently
            // resumed activity seen in the main process.
            InitApplication.currentActivity = activity;
            AnalyticsManager.getInstance().onPageStart(activity.getLocalClassName());
            AnalyticsManager.getInstance().sendSecondaryDefault(app.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -10, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppLogger.logDebug(app.className, activity.getLocalClassName() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -10) + activity);
        if (app.isMainProcess) {
            AnalyticsManager.getInstance().sendSecondaryDefault(app.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeKeyFirst((byte) -10, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppLogger.logDebug(app.className, activity.getLocalClassName() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -10) + activity);
        if (app.isMainProcess) {
            // Pairs with onTaskFinished in onActivityStopped, bracketing the time the activity is
            // visible.
            AnalyticsManager.getInstance().onTaskStarted(activity.getLocalClassName());
            AnalyticsManager.getInstance().sendSecondaryDefault(app.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -10));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLogger.logDebug(app.className, activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte) -10, new byte[]{}, new byte[]{}) + activity);
        if (app.isMainProcess) {
            AnalyticsManager.getInstance().onTaskFinished(activity.getLocalClassName());
            AnalyticsManager.getInstance().sendSecondaryDefault(app.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -10));
        }
    }
}
