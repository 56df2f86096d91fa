/*
 * Hooks for activity lifecycle events: creation passes the activity and its saved-state bundle to
 * UsageTracker.init, while start and destroy do nothing.
 */
package bravaTia.deductionArgument.collectionDefa.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import bravaTia.deductionArgument.collectionDefa.usage.UsageTracker;

public class ActivityTracker {
    private static final String DEFAULT_TAG

                                             = "";

    public static void onActivityCreated(Activity ac, Bundle b) {
        UsageTracker.init(ac, b);
        }


    public static void onActivityStarted(Activity a) {
        }


    public static void onActivityDestroyed(Activity a) {
        }
}
