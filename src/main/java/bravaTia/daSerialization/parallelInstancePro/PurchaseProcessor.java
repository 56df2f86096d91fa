/*
 * Decides how one incoming purchase is delivered, using state shared on parseSupHeap. Suppose the
 * purchase's first product id is in restoredSkus, is absent from consumedSkus and is a key of the
 * stored SKU map. Then an owned-purchases query is started, and its answer flows through
 * PurchasesListener to OwnedPurchaseCheck. Otherwise, when a billing manager exists, a product
 * listed in pendingProducts is reported according to the JSON's subscription state and removed
 * from that set. Any other product goes to handlePurchase. Exceptions are logged and sent as
 * purchase errors with code -1.
 */
package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.Purchase;

import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.StringUtils;

class PurchaseProcessor implements Runnable {

        /**
         * The purchase being delivered; its first product id is the key for every set and map
         * lookup below.
         */
        final Purchase purchase;
        /**
         * Purchase data read only for pending products: it gives the subscription state and a
         * string field that is compared with a decoded id.
         */
        final JSONObject json;

        PurchaseProcessor(Purchase purchase, JSONObject json) {
            this.purchase = purchase;
            this.json = json;
        }

        @Override
        public void run() {
            try {
                // Both sets must be non-null for the restore branch; if consumedSkus is null, the
                // purchase takes the normal path even when restoredSkus lists it.
                if (parseSupHeap.restoredSkus != null && parseSupHeap.restoredSkus.contains(purchase.getProducts().get(0)) && (parseSupHeap.consumedSkus != null && !parseSupHeap.consumedSkus.contains(purchase.getProducts().get(0)))) {
                    Map<String, String> skuMap = BillingManager.loadSkuMap();
                    // Every stored entry is logged before the lookup.
                    for (String key : skuMap.keySet()) {
                        AppLogger.logWarning(parseSupHeap.getTag(), StringDecoder.decode(new byte[]{}, (byte) 74, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, (byte) 74, new byte[]{}) + skuMap.get(key));
                    }
                    // If the restored SKU is not a key in the stored map, nothing more happens for
                    // this purchase: no delivery and no error.
                    if (skuMap.containsKey(purchase.getProducts().get(0))) {
                        AppLogger.logWarning(parseSupHeap.getTag(), StringDecoder.decode(new byte[]{}, (byte) 74, new byte[]{}) + purchase.getProducts().get(0));
                        // Ask the billing client which purchases are still owned before delivering again
                        boolean isOwned = parseSupHeap.billingManager.queryOwnedPurchases(parseSupHeap.currentActivity, new PurchasesListener(this, skuMap));
                        // A false return from queryOwnedPurchases sends error -1 here; on true,
                        // the outcome is left to the listener's callback.
                        if (!isOwned) {
                            AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}));
                            parseSupHeap.sendPurchaseError(-1, StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 74));
                    // With no billing manager, the non-restore path does nothing at all.
                    if (parseSupHeap.billingManager != null) {
                        try {
                            AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 74) + purchase.getProducts().get(0));
                            // pendingProducts is read without a null check; a NullPointerException
                            // would be caught below and reported as error -1.
                            if (parseSupHeap.pendingProducts.contains(purchase.getProducts().get(0))) {
                                AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 74) + purchase.getProducts().get(0));

                                boolean isActive = parseSupHeap.isSubscriptionActive(json);
                                String currentSkuId = json.optString(StringDecoder.decode(new byte[]{}, (byte) 74, new byte[]{}));

                                AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 74) + currentSkuId);

                                // A blank id skips the subscription check, and the purchase is
                                // delivered unconditionally in the else branch.
                                if (!StringUtils.isBlank(currentSkuId)) {
                                    AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}) + isActive);
                                    // An inactive subscription is never delivered; if its id also
                                    // equals the decoded value, the stored SKU id is cleared by
                                    // saving an empty string.
                                    if (!isActive && StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}).equals(currentSkuId)) {
                                        BillingManager.saveSkuId("");
                                    }
                                    // An active subscription is delivered and the restore-empty
                                    // view is shown, whatever the id's value.
                                    if (isActive) {
                                        AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                                        parseSupHeap.notifyPurchaseInfo(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                        parseSupHeap.showRestoreEmpty();
                                    }
                                } else {
                                    AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decode(new byte[]{}, (byte) 74, new byte[]{}) + purchase.getProducts().get(0));
                                    AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}) + purchase.getOrderId());
                                    AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decode(new byte[]{}, (byte) 74, new byte[]{}) + purchase.getDeveloperPayload());
                                    parseSupHeap.notifyPurchaseInfo(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                    parseSupHeap.showRestoreEmpty();
                                    AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 74) + purchase.getProducts().get(0));
                                }
                                // The product leaves the pending set whether or not it was
                                // delivered, so a later purchase of the same product goes to
                                // handlePurchase instead.
                                parseSupHeap.pendingProducts.remove(purchase.getProducts().get(0));
                                AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}));
                            } else {
                                AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyFirst((byte) 74, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                                parseSupHeap.billingManager.handlePurchase(parseSupHeap.currentActivity, purchase);
                            }
                        } catch (Exception e) {
                            // Failures inside this path are reported here; the outer catch sees
                            // only errors from the restore branch and from the checks before it.
                            AppLogger.logWarning(parseSupHeap.getTag(), e.getMessage());
                            parseSupHeap.sendPurchaseError(-1, e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                parseSupHeap.sendPurchaseError(-1, e.getMessage());
                AppLogger.logWarning(parseSupHeap.getTag(), e.getMessage());
            }
        }
    }
