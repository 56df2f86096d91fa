/*
 * Base class for the listeners EventRegistry dispatches to. Nine hooks default to empty bodies,
 * and subclasses must implement the three abstract ones. Every method is package-private, so only
 * subclasses in this package can override them.
 */
package bravaTia.deductionArgument.collectionDefa.analytics;

import android.app.Activity;

public abstract class LifecycleListener {

    void onActivityStarted(Activity activity) {
    }

    void onScreenChanged(String screenName) {
    }

    void onActivityResumed(Activity activity) {
    }

    void onDurationRecorded(String message, long duration) {
    }

    void onEventName(String eventName) {
    }

    void onKeyValue(String eventName, String params) {
    }

    void onAttributeSet(String reportType, String eventName) {
    }

    void onFlagChanged(String eventName) {
    }

    void onActivityPaused(Activity activity) {
    }


    /**
     * Required handler; calls to EventRegistry.trackEvent also arrive here.
     */
    abstract void onPropertyChanged(String property, String value);

    abstract void onCountUpdated(String eventName, int count);

    abstract void onActivityStopped(Activity activity);
}
