package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import codec.StringDecoder;

import bravaTia.daSerialization.billing.BillingManager;
import bravaTia.daSerialization.holpc.TokenCallback;
import bravaTia.daSerialization.log.AppLogger;

class PurchaseTokenCallback implements TokenCallback {
    final PurchaseHandler owner;
    final String productId;
    final Purchase purchase;
    final String payload;

    PurchaseTokenCallback(PurchaseHandler owner, String productId, Purchase purchase, String payload) {
        this.owner = owner;
        this.productId = productId;
        this.purchase = purchase;
        this.payload = payload;
    }

    @Override
    public void onError(String error) {
        AppLogger.logVerbose(BillingHelper.getTag(), StringDecoder.decodeWithSeed((byte)-47, new byte[]{}, new byte[]{}) + error);
        BillingHelper.sendPurchaseError(-1, error);
    }

    @Override
    public void onSuccess(String result) {
        BillingHelper.pendingPayload = result;
        AppLogger.logWarning(BillingHelper.getTag(), StringDecoder.decodeWithSeed((byte)-47, new byte[]{}, new byte[]{}) + BillingHelper.pendingPayload);

        try {
            BillingManager.verifyPurchase(this.owner.executor, this.productId, this.purchase.getPurchaseToken(), BillingHelper.pendingPayload, new OrderResponseHandler(this));
        } catch (IOException e) {
            AppLogger.logWarning(BillingHelper.getTag(), e.getMessage());
            BillingHelper.sendPurchaseError(-1, e.getMessage());
        }

    }
}
