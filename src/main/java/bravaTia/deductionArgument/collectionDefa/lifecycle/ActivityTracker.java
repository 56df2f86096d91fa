package bravaTia.deductionArgument.collectionDefa.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public class ActivityTracker {
    private static final String DEFAULT_TAG

                                             = "";

    public static void onActivityCreated(Activity ac, Bundle b) {
        }


    public static void onActivityStarted(Activity a) {
        }


    public static void onActivityDestroyed(Activity a) {
        }
}
