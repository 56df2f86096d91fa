/*
 * Stand-in for the Tenjin SDK's attribution callback (the SDK is not served here).
 * Only the member the app calls.
 */
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> attributionInfo);
}
