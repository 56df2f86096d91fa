/*
 * start builds the one BillingClient, which reports purchase updates to updateListener and
 * connects with a setup listener for in-app products; the query, consume and acknowledge calls
 * then go through that static client. Listeners register under their activity's class name, and
 * purchase batches go out to every listener, each deciding through shouldConsume whether a
 * purchase is consumed or handed back as restored. The two SKU lists set by restoreSkus and
 * querySkus decide a product's type. Token states, unconsumed purchases and the cached purchase
 * persist as JSON strings in one private preferences file.
 */
package bravaTia.daSerialization.holpc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import codec.StringDecoder;

import bravaTia.daSerialization.http.ResponseListener;
import bravaTia.daSerialization.log.AppLogger;

import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

// The wrapper around Play Billing's BillingClient: one instance, the listeners it fans results out
// to, the product lists per type, and the purchase state kept in preferences.
public class BillingManager {
    private static final String TAG = BillingManager.class.getSimpleName();
    private static final String PREFS_NAME = "billing_manager";
    private static final String KEY_TOKEN_STATES = "token_states";
    private static final String KEY_PURCHASE_MAP = "purchase_map";
    /**
     * Written by both markSkuOwned and saveSkuId, so whichever call comes later wins.
     */
    private static final String KEY_CACHED_PURCHASE = "cached_purchase";
    // The product types, hidden like those the helpers here compare them with.
    static final String TYPE_INAPP = StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 24, new byte[]{});
    static final String TYPE_SUBS = StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 24);
    /**
     * Not checked here; verifyPurchase throws IOException carrying it when it does not parse as an
     * http or https URL.
     */
    private static final String VERIFY_URL = StringDecoder.decodeWithSeed((byte) 23, new byte[]{}, new byte[]{});

    /**
     * Copy-on-write, so the fan-out loops iterate a snapshot while other threads add or clear; a
     * listener added twice is called twice.
     */
    static final List<BillingListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Null until start and again after releaseInstance; shared by every instance.
     */
    static BillingClient billingClient = null;
    /**
     * The list passed to restoreSkus is kept, not copied, so later changes to it change what
     * getProductType returns.
     */
    static List<String> inAppSkus = new ArrayList<>();
    static List<String> subscriptionSkus = new ArrayList<>();
    static boolean debugEnabled = false;
    static boolean loggingEnabled = false;
    static boolean debugLogging = false;
    static boolean handlingDisabled = false;
    static boolean autoAcknowledge = false;
    private static BillingManager instance = null;

    /**
     * Receives the store's purchase updates for the client built in start, which also sets its sku
     * to the activity's class name.
     */
    private final PurchaseUpdateListener updateListener = new PurchaseUpdateListener(this);
    /**
     * Last activity given to setListener or start; loadSkuDetails reads it, so it throws
     * NullPointerException before either has run.
     */
    private Activity activity;

    private BillingManager() {
    }

    static void log(String message) {
        AppLogger.logDebug(TAG, message);
    }

    private static SharedPreferences prefs() {
        return inneSplitterCollection.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static Map<String, String> loadMap(String key) {
        // A missing entry parses from "{}" to an empty map; a stored JSON null gives null, handled
        // below, while malformed text throws from Gson.
        final Map<String, String> map = new Gson().fromJson(prefs().getString(key, "{}"),
                new TypeToken<HashMap<String, String>>() {}.getType());
        return map == null ? new HashMap<String, String>() : map;
    }

    private static void saveMap(String key, Map<String, String> map) {
        // apply writes to disk in the background, but later reads through the same preferences see
        // the new value at once.
        prefs().edit().putString(key, new Gson().toJson(map)).apply();
    }

    public static Map<String, String> getTokenStates() {
        return loadMap(KEY_TOKEN_STATES);
    }

    public static void saveTokenStates(Map<String, String> tokenStates) {
        saveMap(KEY_TOKEN_STATES, tokenStates);
    }

    // Purchases bought but not yet consumed, by product id.
    public static Map<String, String> loadPurchaseMap() {
        return loadMap(KEY_PURCHASE_MAP);
    }

    public static void savePurchaseMap(Map<String, String> purchaseMap) {
        saveMap(KEY_PURCHASE_MAP, purchaseMap);
    }

    public static Map<String, String> loadSkuMap() {
        // Same key as the purchase map, so both names read and write one entry.
        return loadPurchaseMap();
    }

    public static void saveSkuMap(Map<String, String> skuMap) {
        savePurchaseMap(skuMap);
    }

    // The verified subscription purchase, as JSON.
    public static String getCachedPurchase() {
        return prefs().getString(KEY_CACHED_PURCHASE, "");
    }

    public static void markSkuOwned(String purchaseJson) {
        prefs().edit().putString(KEY_CACHED_PURCHASE, purchaseJson).apply();
    }

    public static void saveSkuId(String skuId) {
        prefs().edit().putString(KEY_CACHED_PURCHASE, skuId).apply();
    }

    public static List<String> parseSkuList(String key) {
        // The default "[]" gives an empty list for a missing key, and a stored JSON null becomes
        // an empty list below.
        final List<String> skus = new Gson().fromJson(prefs().getString(key, "[]"), new SkuListTypeToken().getType());
        return skus == null ? new ArrayList<String>() : skus;
    }

    public static void saveList(String key, List<String> skus) {
        // Uses the caller's key in the same file as the maps, so passing token_states,
        // purchase_map or cached_purchase replaces that entry.
        prefs().edit().putString(key, new Gson().toJson(skus)).apply();
    }

    public static void saveSkuList(String key, List<String> skus) {
        saveList(key, skus);
    }

    public static void setLoading(boolean enabled) {
        debugEnabled = enabled;
        loggingEnabled = enabled;
        debugLogging = enabled;
    }

    public static void setRestoring(boolean enabled) {
        autoAcknowledge = enabled;
    }

    public static void querySkus(List<String> skus) {
        // querySkus sets the subscription list, which is kept by reference like the in-app one.
        subscriptionSkus = skus;
    }

    public static void restoreSkus(List<String> skus) {
        inAppSkus = skus;
    }

    public static JSONObject mergeJson(JSONObject target, JSONObject source) throws JSONException {
        final Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            // Keys present in both are overwritten: target {a:1,b:2} with source {b:3} becomes
            // {a:1,b:3}; the target itself is changed and returned.
            target.put(key, source.get(key));
        }
        return target;
    }

    // Asks the game's server to verify a purchase token; the answer goes to the listener.
    public static void verifyPurchase(Context context, String productId, String purchaseToken, String accessToken,
            final ResponseListener listener) throws IOException {
        final HttpUrl url = HttpUrl.parse(VERIFY_URL);
        if (url == null) {
            // Thrown before any request is made, so the listener is never called for a bad URL.
            throw new IOException(VERIFY_URL);
        }
        final JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decodeWithSeed((byte) 23, new byte[]{}, new byte[]{}), context.getPackageName());
            body.put(StringDecoder.decodeWithSeed((byte) 23, new byte[]{}, new byte[]{}), productId);
            body.put(StringDecoder.decodeWithSeed((byte) 23, new byte[]{}, new byte[]{}), purchaseToken);
            body.put(StringDecoder.decodeWithSeed((byte) 23, new byte[]{}, new byte[]{}), accessToken);
        } catch (JSONException e) {
            // Errors while building the body also reach the caller as IOException rather than the
            // listener.
            throw new IOException(e);
        }
        final Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // A new client for each call; enqueue runs the callback on an OkHttp worker thread, not
        // the main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 tells a network failure apart from any HTTP status code.
                listener.onError(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read before the status check so that error bodies reach onError too; string()
                // also closes the body.
                final String text = response.body().string();
                if (response.isSuccessful()) {
                    listener.onSuccess(text);
                } else {
                    listener.onError(response.code(), text);
                }
            }
        });
    }

    /**
     * Does not end the connection, so call endConnection first, since the client reference is gone
     * afterwards.
     */
    public static void releaseInstance() {
        listeners.clear();
        billingClient = null;
        instance = null;
    }

    public static BillingManager getClient() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public BillingManager setListener(Activity activity, BillingListener listener) {
        this.activity = activity;
        // Notifications compare this class name with the key they receive, to tell apart the
        // listeners of the registering activity.
        listener.sku = getActivityKey(activity);
        listeners.add(listener);
        return this;
    }

    public BillingManager start(Activity activity) {
        this.activity = activity;
        this.updateListener.sku = getActivityKey(activity);
        // Each call builds a new client and replaces the static one without ending the old
        // connection.
        billingClient = BillingClient.newBuilder(activity).setListener(this.updateListener).enablePendingPurchases().build();
        // Setup is reported to a listener built for the in-app type.
        billingClient.startConnection(new BillingSetupListener(this, TYPE_INAPP));
        return this;
    }

    public BillingClient getClient(Activity activity) {
        return billingClient;
    }

    // Loads the in-app product details for one listener.
    public void startConnection(Activity activity, BillingListener listener) {
        // run is called directly, so the query task starts on the calling thread.
        new SkuDetailsQueryTask2(this, listener, TYPE_INAPP).run();
    }

    // Loads the subscription details for one listener.
    public void startSubscriptionQuery(Activity activity, BillingListener listener) {
        new SkuDetailsQueryTask2(this, listener, TYPE_SUBS).run();
    }

    public void endConnection(Activity activity) {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    public boolean queryPurchaseHistory(Activity activity, PurchaseHistoryResponseListener listener) {
        if (billingClient == null) {
            return false;
        }
        // true only means the request was sent; the history arrives later through the listener.
        billingClient.queryPurchaseHistoryAsync(TYPE_INAPP, listener);
        return true;
    }

    public boolean queryPurchases(Activity activity, PurchasesResponseListener listener) {
        // Asks for subscriptions, the same query as queryCachedPurchases; queryOwnedPurchases asks
        // for in-app products.
        return queryPurchases(TYPE_SUBS, listener);
    }

    public boolean queryPurchases(String type, PurchasesResponseListener listener) {
        if (billingClient == null) {
            return false;
        }
        billingClient.queryPurchasesAsync(type, listener);
        return true;
    }

    public boolean queryCachedPurchases(Activity activity, PurchasesResponseListener listener) {
        return queryPurchases(TYPE_SUBS, listener);
    }

    public boolean queryOwnedPurchases(Activity activity, PurchasesResponseListener listener) {
        return queryPurchases(TYPE_INAPP, listener);
    }

    public void processPurchases(BillingClient client, String type, List<Purchase> purchases) {
        // The type is passed as both key and label, so shouldConsume receives the type where other
        // callers pass an activity class name.
        notifyPurchasesLoaded(type, type, purchases);
    }

    public void verifyPurchase(String accountJson, TokenCallback callback) {
        // Only fetches an access token, exactly as consumePurchase does; nothing is verified here.
        requestPayload(accountJson, callback);
    }

    public void consumePurchase(String accountJson, TokenCallback callback) {
        requestPayload(accountJson, callback);
    }

    // Fetches an access token for the service account whose JSON is given, off the UI thread.
    public void requestPayload(String accountJson, TokenCallback callback) {
        // A new thread for each request keeps the token fetch off the calling thread.
        new Thread(new TokenFetchTask(this, accountJson, callback)).start();
    }

    public String resolveKey(String sku) {
        return getProductType(sku);
    }

    public String getSkuOf(String product) {
        return getProductType(product);
    }

    public String getProductType(String sku) {
        // In-app is checked first, so a SKU in both lists counts as in-app; one in neither list
        // gives an empty type.
        if (inAppSkus.contains(sku)) {
            return TYPE_INAPP;
        }
        if (subscriptionSkus.contains(sku)) {
            return TYPE_SUBS;
        }
        return "";
    }

    public void queryPurchase(Activity activity, String type, String sku, SkuDetailsResponseListener listener) {
        new SingleSkuQueryTask(this, sku, type, listener).run();
    }

    // Buys an in-app product: an owned one is handed on, else the purchase flow opens.
    public void restorePurchase(final Activity activity, final String productId) {
        final OfferPurchasesListener owned =
                new OfferPurchasesListener(this, activity, Collections.singletonList(productId), null);
        // When the client is null this returns false and nothing further happens, since the result
        // is ignored.
        queryPurchases(TYPE_INAPP, (result, purchases) -> {
            owned.onQueryPurchasesResponse(result, purchases);
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(productId)) {
                    // Example: productId B with purchases [A] falls through and opens the flow for
                    // B; with [B] it stops here.
                    return;
                }
            }
            queryPurchase(activity, TYPE_INAPP, productId, new PurchaseFlowLauncher(this, activity));
        });
    }

    // Replaces an owned subscription by another one.
    public void processExistingPurchase(Activity activity, Purchase purchase, String productId) {
        // The launcher gets the old purchase along with the new product's details.
        queryPurchase(activity, TYPE_SUBS, productId, new PurchaseUpdateLauncher(this, purchase, activity));
    }

    public void launchPurchaseFlow(Activity activity, String productId) {
        queryPurchase(activity, TYPE_SUBS, productId, new PurchaseFlowLauncher(this, activity));
    }

    // A purchase handed in takes the steps of a purchase the store reports as bought.
    public void handlePurchase(Activity activity, Purchase purchase) {
        updateListener.handlePurchases(Collections.singletonList(purchase));
    }

    public void handleOwnedPurchase(Activity activity, Purchase purchase) {
        handleOwnedPurchase(activity, purchase, null);
    }

    // An owned purchase is consumed for a listener that wants it consumed, else handed on as it is.
    public void handleOwnedPurchase(Activity activity, Purchase purchase, String offerId) {
        final String key = getActivityKey(activity);
        for (BillingListener listener : listeners) {
            // Every listener takes exactly one branch; the flag is true only for listeners
            // registered from the same activity class.
            if (listener.shouldConsume(key, purchase, listener.sku.equals(key))) {
                processPurchase(listener.sku, purchase);
            } else {
                listener.onPurchaseRestored(purchase, purchase.getPurchaseToken(), listener.sku.equals(key));
            }
        }
    }

    public void loadSkuDetails(String type) {
        new SkuDetailsQueryTask(this, getActivityKey(this.activity), type).run();
    }

    public void refreshPurchaseState(String type) {
        // No null check, so start must have run first.
        billingClient.queryPurchaseHistoryAsync(type, new PurchaseHistoryCallback(this, type));
    }

    // Owned purchases that a listener wants consumed are consumed and so handed on again.
    public void notifyPurchasesLoaded(String key, String label, List<Purchase> purchases) {
        log(label + purchases.size());
        for (Purchase purchase : purchases) {
            for (BillingListener listener : listeners) {
                // consumeAsync is called once for each listener that wants the purchase, so two
                // such listeners both consume the same token.
                if (listener.shouldConsume(key, purchase, listener.sku.equals(key))) {
                    processPurchase(listener.sku, purchase);
                }
            }
        }
    }

    public String getActivityKey(Activity activity) {
        // The full class name, so all instances of one activity class share a key.
        return activity.getClass().getName();
    }

    public void processPurchase(String sku, Purchase purchase) {
        // Consuming lets an in-app product be bought again; ConsumeListener is given the
        // listener's sku and the purchase.
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                new ConsumeListener(this, sku, purchase));
    }

    public void acknowledgePurchase(String sku, Purchase purchase) {
        // Acknowledges without consuming; there is no null check, so start must have run first.
        billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                new AcknowledgeListener(this, sku, purchase));
    }
}
