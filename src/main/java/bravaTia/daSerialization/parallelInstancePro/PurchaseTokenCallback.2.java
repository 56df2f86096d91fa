package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.Decoder;

import bravaTia.daSerialization.billing.BillingManager;
import bravaTia.daSerialization.holpc.TokenCallback;
import bravaTia.daSerialization.http.ResponseListener;
import bravaTia.daSerialization.log.AppLogger;

import caldeLix.directoryProfile.scrollImSusp.AdSession;

class PurchaseTokenCallback implements TokenCallback {
    final String productId;
    final Purchase purchase;
    final String requestJson;
    final AdSession session;

    @Override
    public void onError(String msg) {
        AppLogger.logVerbose(BillingService.getTag(), Decoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}) + msg);
        BillingService.reportError(-1, msg);
    }

    PurchaseTokenCallback( final AdSession session, final String productId, final Purchase purchase, final String requestJson) {
        this.session = session;
        this.productId = productId;
        this.purchase = purchase;
        this.requestJson = requestJson;
    }

    @Override
    public void onSuccess(String pendingPayloadStr) {
        BillingService.pendingPayload = pendingPayloadStr;
        AppLogger.logWarning(BillingService.getTag(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + BillingService.pendingPayload);
        try {
            BillingManager.verifyPurchase(this.session, this.productId, this.purchase.getPurchaseToken(), BillingService.pendingPayload, new ResponseListener() {

                @Override
                public void onSuccess(String str) {
                    try {
                        AppLogger.logWarning(BillingService.getTag(), Decoder.decodeWithSeed((byte) 119, new byte[]{}, new byte[]{}) + str);
                        JSONObject purchaseJson = new JSONObject(str);
                        // Combine the original request data with the verification response
                        JSONObject mergedJson = BillingManager.mergeJson(new JSONObject(PurchaseTokenCallback.this.requestJson), purchaseJson);
                        BillingService.pendingProducts.addAll(PurchaseTokenCallback.this.purchase.getProducts());
                        if (BillingService.isSubscriptionActive(mergedJson)) {
                            BillingService.savePurchase(PurchaseTokenCallback.this.purchase, mergedJson.toString());
                        }
                        BillingService.purchasesChecked = true;
                        BillingService.logState();
                    } catch (JSONException e) {
                    	BillingService.reportError(-1, e.getMessage());
                        AppLogger.logWarning(BillingService.getTag(), e.getMessage());
                    }
                }

                @Override
                public void onError(int code, String errorMessage) {
                    AppLogger.logWarning(BillingService.getTag(), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 119, new byte[]{}) + code + Decoder.decodeWithSeed((byte) 119, new byte[]{}, new byte[]{}) + errorMessage);
                    BillingService.reportError(code, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 119) + errorMessage);
                }
            });
        } catch (Exception e2) {
        	BillingService.reportError(-1, e2.getMessage());
            AppLogger.logWarning(BillingService.getTag(), e2.getMessage());
        }
    }
}
