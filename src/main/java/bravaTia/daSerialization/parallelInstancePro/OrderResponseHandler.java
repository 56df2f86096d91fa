package bravaTia.daSerialization.parallelInstancePro;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.http.ResponseListener;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.paApplication.implBrPac.neCheck;

class OrderResponseHandler implements ResponseListener {
    final PurchaseTokenCallback context;

    OrderResponseHandler(PurchaseTokenCallback purchaseTokenCallback) {
        this.context = purchaseTokenCallback;
    }

    @Override
    public void onError(int i, String str) {
        neCheck.handOpaq(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 23), this.context.productId);
        neCheck.handOpaq(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 23), this.context.purchase.getOrderId());
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 23, new byte[]{}));
        sb.append(i);
        sb.append(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 23, new byte[]{}));
        sb.append(str);
        AppLogger.logWarning(parseSupHeap.getTag(), sb.toString());
        parseSupHeap.sendPurchaseError(i, StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 23, new byte[]{}));
    }

    @Override
    public void onSuccess(String str) {
        try {
            neCheck.handOpaq(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 23, new byte[]{}), this.context.productId);
            neCheck.handOpaq(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 23, new byte[]{}), this.context.purchase.getOrderId());
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decodeWithSeed((byte) 23, new byte[]{}, new byte[]{}));
            sb.append(str);
            AppLogger.logWarning(parseSupHeap.getTag(), sb.toString());
            JSONObject response = new JSONObject(str);
            JSONObject merged = BillingManager.mergeJson(new JSONObject(this.context.payload), response);
            parseSupHeap.savePurchase(this.context.purchase, merged.toString());
        } catch (JSONException e) {
            AppLogger.logWarning(parseSupHeap.getTag(), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 23) + e.getMessage());
            parseSupHeap.sendPurchaseError(-1, e.getMessage());
        }
    }
}
