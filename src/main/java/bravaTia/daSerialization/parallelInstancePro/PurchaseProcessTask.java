package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.StringUtils;

class PurchaseProcessTask implements Runnable {
    final PurchasesQueryListener listener;
    final List purchases;

    PurchaseProcessTask(PurchasesQueryListener purchasesQueryListener, List list) {
        this.listener = purchasesQueryListener;
        this.purchases = list;
    }

    @Override
    public void run() {
        List list = this.purchases;
        if (list == null || list.size() == 0) {
            parseSupHeap.handleCachedPurchase(this.listener.activity);
            return;
        }
        for (Purchase purchase : (List<Purchase>) this.purchases) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decodeWithSeed((byte) -22, new byte[]{}, new byte[]{}));
            sb.append(purchase.toString());
            parseSupHeap.logDebug(sb.toString());
            if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                parseSupHeap.reportError(-1, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -22));
                return;
            }
            String str = (String) purchase.getProducts().get(0);
            String originalJson = purchase.getOriginalJson();
            String cachedJson = BillingManager.getCachedPurchase();
            if (StringUtils.isBlank(cachedJson)) {
                parseSupHeap.handleNewPurchase(this.listener.activity, purchase, str, originalJson);
            } else {
                try {
                    JSONObject jSONObject = new JSONObject(cachedJson);
                    String trimPayload = parseSupHeap.trimPayload(jSONObject);
                    jSONObject.put(StringDecoder.decodeWithSeed((byte) -22, new byte[]{}, new byte[]{}), trimPayload);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -22));
                    sb2.append(jSONObject.toString());
                    AppLogger.logWarning(parseSupHeap.getTag(), sb2.toString());
                    Purchase purchase2 = new Purchase(jSONObject.toString(), "");
                    boolean isSubscriptionActive = parseSupHeap.isSubscriptionActive(jSONObject);
                    if (jSONObject.optString(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -22, new byte[]{})).equals(str) && isSubscriptionActive) {
                        parseSupHeap.pendingProducts.addAll(purchase2.getProducts());
                        parseSupHeap.savePurchase(purchase2, cachedJson);
                    } else {
                        parseSupHeap.handleNewPurchase(this.listener.activity, purchase, str, originalJson);
                    }
                } catch (JSONException e) {
                    AppLogger.logWarning(parseSupHeap.getTag(), e.getMessage());
                }
            }
        }
    }
}
