/*
 * Takes the access-token result for a purchase and sends the purchase token, together with that
 * result, to BillingManager.verifyPurchase. The constructor used picks the path. With an owner,
 * errors go to sendPurchaseError and verification runs on the owner's executor through an
 * OrderResponseHandler. With only a session, verification runs against the session and its reply
 * is handled inline. Both paths first store the token result in the shared
 * parseSupHeap.pendingPayload.
 */
package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.Decoder;
import codec.StringDecoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.holpc.TokenCallback;
import bravaTia.daSerialization.http.ResponseListener;
import bravaTia.daSerialization.log.AppLogger;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;

// Verifies a purchase with the server once an access token is had. Made by the billing listener
// (owner: a new purchase, then consumed) or by parseSupHeap.handleNewPurchase (session: a restored
// subscription, then saved while active).
class PurchaseTokenCallback implements TokenCallback {
    /**
     * Each constructor sets one of owner and session and leaves the other null, and the handlers
     * test only owner to pick their path.
     */
    final PurchaseListener owner;
    final equivalentIteration session;
    final String productId;
    final Purchase purchase;
    /**
     * On the session path, this request JSON is parsed and merged with the verification reply.
     */
    final String payload;

    PurchaseTokenCallback(PurchaseListener owner, String productId, Purchase purchase, String payload) {
        this.owner = owner;
        this.session = null;
        this.productId = productId;
        this.purchase = purchase;
        this.payload = payload;
    }

    PurchaseTokenCallback( final equivalentIteration session, final String productId, final Purchase purchase, final String requestJson) {
        this.owner = null;
        this.session = session;
        this.productId = productId;
        this.purchase = purchase;
        this.payload = requestJson;
    }

    @Override
    public void onError(String error) {
        // A null owner marks the restore path, whose failures go to reportError rather than
        // sendPurchaseError.
        if (this.owner == null) {
            AppLogger.logVerbose(parseSupHeap.getTag(), Decoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}) + error);
            parseSupHeap.reportError(-1, error);
            return;
        }
        AppLogger.logVerbose(parseSupHeap.getTag(), StringDecoder.decodeWithSeed((byte)-47, new byte[]{}, new byte[]{}) + error);
        parseSupHeap.sendPurchaseError(-1, error);
    }

    @Override
    public void onSuccess(String result) {
        if (this.owner == null) {
            onRestoreToken(result);
            return;
        }
        // The token result goes into shared parseSupHeap.pendingPayload and is read back from
        // there, so a callback that finishes later replaces it.
        parseSupHeap.pendingPayload = result;
        AppLogger.logWarning(parseSupHeap.getTag(), StringDecoder.decodeWithSeed((byte)-47, new byte[]{}, new byte[]{}) + parseSupHeap.pendingPayload);

        try {
            BillingManager.verifyPurchase(this.owner.executor, this.productId, this.purchase.getPurchaseToken(), parseSupHeap.pendingPayload, new OrderResponseHandler(this));
        } catch (IOException e) {
            AppLogger.logWarning(parseSupHeap.getTag(), e.getMessage());
            parseSupHeap.sendPurchaseError(-1, e.getMessage());
        }

    }

    /**
     * Restore-path counterpart of onSuccess. It verifies against the session and, on a successful
     * reply, records the products as pending and saves the purchase if the merged data shows an
     * active subscription.
     */
    private void onRestoreToken(String pendingPayloadStr) {
        parseSupHeap.pendingPayload = pendingPayloadStr;
        AppLogger.logWarning(parseSupHeap.getTag(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + parseSupHeap.pendingPayload);
        try {
            BillingManager.verifyPurchase(this.session, this.productId, this.purchase.getPurchaseToken(), parseSupHeap.pendingPayload, new ResponseListener() {

                @Override
                public void onSuccess(String str) {
                    try {
                        AppLogger.logWarning(parseSupHeap.getTag(), Decoder.decodeWithSeed((byte) 119, new byte[]{}, new byte[]{}) + str);
                        JSONObject purchaseJson = new JSONObject(str);
                        // Combine the original request data with the verification response
                        JSONObject mergedJson = BillingManager.mergeJson(new JSONObject(PurchaseTokenCallback.this.payload), purchaseJson);
                        // Products are recorded as pending whether or not the subscription is
                        // active; only the save below depends on that check.
                        parseSupHeap.pendingProducts.addAll(PurchaseTokenCallback.this.purchase.getProducts());
                        if (parseSupHeap.isSubscriptionActive(mergedJson)) {
                            parseSupHeap.savePurchase(PurchaseTokenCallback.this.purchase, mergedJson.toString());
                        }
                        // purchasesChecked is set only after the reply and the request payload
                        // both parse as JSON. A JSONException leaves the flag unchanged and
                        // reports error -1.
                        parseSupHeap.purchasesChecked = true;
                        parseSupHeap.logState();
                    } catch (JSONException e) {
                    	parseSupHeap.reportError(-1, e.getMessage());
                        AppLogger.logWarning(parseSupHeap.getTag(), e.getMessage());
                    }
                }

                @Override
                public void onError(int code, String errorMessage) {
                    AppLogger.logWarning(parseSupHeap.getTag(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 119, new byte[]{}) + code + Decoder.decodeWithSeed((byte) 119, new byte[]{}, new byte[]{}) + errorMessage);
                    // The code from the listener is passed through to reportError unchanged,
                    // unlike the -1 used for local failures.
                    parseSupHeap.reportError(code, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 119) + errorMessage);
                }
            });
        } catch (Exception e2) {
        	parseSupHeap.reportError(-1, e2.getMessage());
            AppLogger.logWarning(parseSupHeap.getTag(), e2.getMessage());
        }
    }
}
