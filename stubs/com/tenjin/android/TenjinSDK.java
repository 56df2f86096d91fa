/*
 * Stand-in for the Tenjin attribution SDK (com.tenjin.android, not served here).
 * A small working replacement with only the members the app calls: it keeps one
 * instance per api key and records what it is sent (sessions, events, ad
 * impressions, transactions, settings, attribution requests). No Tenjin server is
 * reached: an attribution request is answered with the attribution this instance
 * holds, which stays empty because nothing here attributes an install.
 */
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TenjinSDK {

    public enum AppStoreType {
        googleplay
    }

    private static TenjinSDK instance;

    public final String apiKey;
    public final Context context;
    public int sessions;
    public final List<String> events = new ArrayList<>();
    public final List<Object> adImpressions = new ArrayList<>();
    public final List<Object[]> transactions = new ArrayList<>();
    public final List<AttributionInfoCallback> attributionRequests = new ArrayList<>();
    public boolean cacheEvents;
    public int appSubversion;
    public AppStoreType appStore;
    private String customerUserId;
    private final String installationId = UUID.randomUUID().toString();
    private final Map<String, String> attribution = new HashMap<>();

    private TenjinSDK(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null || !instance.apiKey.equals(apiKey)) {
            instance = new TenjinSDK(context.getApplicationContext(), apiKey);
        }
        return instance;
    }

    public void connect() {
        sessions++;
    }

    public void eventWithName(String name) {
        events.add(name);
    }

    public void eventAdImpressionAppLovin(Object impression) {
        adImpressions.add(impression);
    }

    public void eventAdImpressionTopOn(Object impression) {
        adImpressions.add(impression);
    }

    public void transaction(String productId, String currencyCode, int quantity, double unitPrice,
                            String purchaseData, String dataSignature) {
        transactions.add(new Object[]{productId, currencyCode, quantity, unitPrice, purchaseData, dataSignature});
    }

    public void setCacheEventSetting(boolean cache) {
        cacheEvents = cache;
    }

    public void appendAppSubversion(int subversion) {
        appSubversion = subversion;
    }

    public void setAppStore(AppStoreType store) {
        appStore = store;
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return installationId;
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        attributionRequests.add(callback);
        callback.onSuccess(Collections.unmodifiableMap(new HashMap<>(attribution)));
    }
}
