/*
 * Stand-in for Google Play Billing (com.android.billingclient.api, not served here): the client.
 * No store is reached. It connects at once and answers every query from what it holds: the
 * product details and purchases a test hands it (holdSkuDetails, holdPurchase), nothing else.
 * It answers unpaid: out of the box no purchase is owned, and a purchase flow ends without
 * payment (the purchases-updated listener hears USER_CANCELED). Acknowledge and consume act on
 * the purchases it holds. Answers are posted to the main thread, as the library does.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final Map<SkuDetails, String> heldDetails = new LinkedHashMap<>();
    private static final Map<Purchase, String> heldPurchases = new LinkedHashMap<>();
    private static final List<PurchaseHistoryRecord> heldHistory = new ArrayList<>();
    private static final Map<PurchaseHistoryRecord, String> historyTypes = new LinkedHashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored, and build() below returns a client even when no purchases listener
     * was set or enablePendingPurchases was not called, whereas the library's build throws
     * IllegalArgumentException in those cases.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** A test's own call: the store offers this product. */
    public static synchronized void holdSkuDetails(SkuDetails details) {
        heldDetails.put(details, details.getType());
    }

    /** A test's own call: the user owns this purchase (it also enters the history). */
    public static synchronized void holdPurchase(String type, Purchase purchase) {
        heldPurchases.put(purchase, type);
        try {
            final PurchaseHistoryRecord record =
                    new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature());
            heldHistory.add(record);
            historyTypes.put(record, type);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A test's own call: forget every held product and purchase. */
    public static synchronized void clearHeld() {
        heldDetails.clear();
        heldPurchases.clear();
        heldHistory.clear();
        historyTypes.clear();
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Sets ready before the setup answer is posted, so isReady is true at once, whereas the
     * library reports ready only after its service connects; onBillingServiceDisconnected is never
     * called here.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), null));
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Map.Entry<SkuDetails, String> entry : heldDetails.entrySet()) {
                if (entry.getValue().equals(params.type) && params.skus.contains(entry.getKey().getSku())) {
                    found.add(entry.getKey());
                }
            }
        }
        post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        if (!ready) {
            post(() -> listener.onQueryPurchasesResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), new ArrayList<Purchase>()));
            return;
        }
        final List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Map.Entry<Purchase, String> entry : heldPurchases.entrySet()) {
                if (entry.getValue().equals(type)) {
                    found.add(entry.getKey());
                }
            }
        }
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
        if (!ready) {
            post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), null));
            return;
        }
        final List<PurchaseHistoryRecord> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (PurchaseHistoryRecord record : heldHistory) {
                if (historyTypes.get(record).equals(type)) {
                    found.add(record);
                }
            }
        }
        post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), found));
    }

    // No payment can be made here: the flow opens and ends cancelled, nothing is bought.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        }
        if (params.skuDetails == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "no product");
        }
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "no payment"), null));
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Neither acknowledge nor consume checks ready, unlike the library, which answers
     * SERVICE_DISCONNECTED when not connected; an OK acknowledge also leaves the held purchase
     * unchanged, so its isAcknowledged still reads its own JSON, where the library's later queries
     * report it acknowledged.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        final Purchase purchase = heldPurchase(params.purchaseToken);
        if (purchase == null) {
            post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "not owned")));
            return;
        }
        post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        final Purchase purchase = heldPurchase(params.purchaseToken);
        if (purchase == null) {
            post(() -> listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "not owned"), params.purchaseToken));
            return;
        }
        synchronized (BillingClient.class) {
            heldPurchases.remove(purchase);
        }
        post(() -> listener.onConsumeResponse(result(BillingResponseCode.OK, ""), params.purchaseToken));
    }

    private static synchronized Purchase heldPurchase(String token) {
        for (Purchase purchase : heldPurchases.keySet()) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }
}
