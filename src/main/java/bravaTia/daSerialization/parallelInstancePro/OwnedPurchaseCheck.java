/*
 * Runs on the UI thread after an owned-purchases query and decides what happens to the purchase
 * held by the listener's PurchaseProcessor. A null result list sends a purchase error with code -1
 * and stops. Otherwise the first product id of each owned purchase is compared with that
 * purchase's first product id. On a match the billing manager handles it as owned. With no match
 * the purchase is delivered through notifyPurchaseInfo, and its SKU is removed from the listener's
 * map, which is then saved.
 */
package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.Purchase;

import java.util.List;

import codec.StringDecoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.log.AppLogger;

class OwnedPurchaseCheck implements Runnable {
        final PurchasesListener listener;
        final List<Purchase> ownedPurchases;

        OwnedPurchaseCheck(PurchasesListener listener, List<Purchase> ownedPurchases) {
            this.listener = listener;
            this.ownedPurchases = ownedPurchases;
        }

        @Override
        public void run() {
            if (ownedPurchases == null) {
                AppLogger.logWarning(parseSupHeap.getTag(), StringDecoder.decode(new byte[]{}, (byte) 19, new byte[]{}));
                parseSupHeap.sendPurchaseError(-1, StringDecoder.decodeKeyFirst((byte) 19, new byte[]{}, new byte[]{}));
                return;
            }
            // Only the first product id of each purchase is compared, and the loop stops at the
            // first match, so duplicates in the list change nothing.
            boolean isTargetSkuPurchased = false;
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getProducts().get(0).equals(listener.processor.purchase.getProducts().get(0))) {
                    isTargetSkuPurchased = true;
                    break;
                }
            }
            AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyFirst((byte) 19, new byte[]{}, new byte[]{}) + isTargetSkuPurchased);
            if (isTargetSkuPurchased) {
                AppLogger.logWarning(parseSupHeap.getTag(), StringDecoder.decode(new byte[]{}, (byte) 19, new byte[]{}));
                // When there is no billing manager, a matched purchase is only logged and nothing
                // else happens.
                if (parseSupHeap.billingManager != null)
                    parseSupHeap.billingManager.handleOwnedPurchase(parseSupHeap.currentActivity, listener.processor.purchase);
            } else {
                // No longer owned: deliver it and drop it from the stored SKU map
                AppLogger.logDebug(parseSupHeap.getTag(), StringDecoder.decodeKeyFirst((byte) 19, new byte[]{}, new byte[]{}));
                parseSupHeap.notifyPurchaseInfo(listener.processor.purchase.getProducts().get(0), listener.processor.purchase.getOrderId(), listener.processor.purchase.getDeveloperPayload());
                // The SKU is removed only after delivery, and the map is saved straight after so
                // the stored copy no longer holds this SKU.
                listener.skuMap.remove(listener.processor.purchase.getProducts().get(0));
                BillingManager.saveSkuMap(listener.skuMap);
            }
        }
    } ;
