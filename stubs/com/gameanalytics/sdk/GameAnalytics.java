/*
 * Stand-in for the GameAnalytics SDK (com.gameanalytics.sdk, not served here).
 * A small working replacement with only the members the app calls: it records the
 * build, the keys it was initialised with and the design events it is sent.
 * No GameAnalytics server is reached.
 */
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {

    public static String build;
    public static String gameKey;
    public static String secretKey;
    public static final List<String> designEvents = new ArrayList<>();

    public static void configureBuild(String buildName) {
        build = buildName;
    }

    public static void initialize(Activity activity, String key, String secret) {
        gameKey = key;
        secretKey = secret;
    }

    public static void addDesignEvent(String eventId) {
        designEvents.add(eventId);
    }

    public static void addDesignEvent(String eventId, double value) {
        designEvents.add(eventId + ":" + value);
    }
}
