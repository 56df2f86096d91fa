/*
 * Steps of one activity's life, each given only the activity; unlike the platform's lifecycle
 * callbacks, the created and save-state steps get no Bundle.
 */
package bravaTia.daSerialization.core.util;

import android.app.Activity;

/**
 * Activity lifecycle steps a module follows.
 */
public interface LifecycleHandler {
    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity);

    void onActivityDestroyed(Activity activity);
}
