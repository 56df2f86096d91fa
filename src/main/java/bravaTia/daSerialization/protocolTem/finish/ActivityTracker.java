/*
 * Lifecycle callbacks that keep a weak reference to the most recently resumed activity, plus a
 * flag set when that same activity is destroyed. finishForeground posts an ActivityFinisher built
 * from this tracker to the main thread. The weak reference lets the tracker outlive the activity
 * without holding it in memory.
 */
package bravaTia.daSerialization.protocolTem.finish;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import app.ads.banner.OverlayItem;

/**
 * Tracks the foreground activity and finishes it on request (ActivityFinisher).
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    WeakReference<Activity> foregroundActivity;
    boolean destroyed;
    /**
     * Bound to the main looper, so finish requests made from any thread run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void finishForeground(OverlayItem listener, boolean keepOpen) {
        handler.post(new ActivityFinisher(this, listener, keepOpen));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = new WeakReference<>(activity);
        // Resuming clears destroyed, so the flag only ever describes the current foreground
        // activity.
        destroyed = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity; destroying any other activity leaves the flag alone, and a cleared
        // reference yields null, which never matches.
        if (foregroundActivity != null && foregroundActivity.get() == activity) {
            destroyed = true;
        }
    }
}
