/*
 * Receives purchase updates from the billing library. A failed or empty result becomes an
 * onBillingResult call to every registered listener. Otherwise each purchase is checked once for
 * each listener against the stored token states. Pending purchases are recorded in those states,
 * and completed purchases with the right sku are processed or acknowledged according to product
 * type and the BillingManager flags.
 */
package bravaTia.daSerialization.holpc;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Map;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public String sku;
    final BillingManager owner;

    PurchaseUpdateListener(BillingManager owner) {
        this.owner = owner;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> purchases) {
        // The response code and debug message are logged on every update, before success is
        // checked.
        BillingManager.log(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 116) + result.getResponseCode() + result.getDebugMessage());
        // A non-OK code, meaning anything but 0, or a null list ends handling after the listeners
        // are notified.
        if (result.getResponseCode() != 0 || purchases == null) {
            if (BillingManager.debugLogging) {
                BillingManager.log(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 116) + result.getResponseCode() + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 116) + result.getDebugMessage());
            }
            for (BillingListener listener : BillingManager.listeners) {
                listener.onBillingResult(BillingEvent.PURCHASE_UPDATE, result, listener.sku.equals(this.sku), null);
            }
            return;
        }
        handlePurchases(purchases);
    }

    // Each listener's answer for a purchased item, then its consume or acknowledge at the store.
    void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            for (BillingListener listener2 : BillingManager.listeners) {
                // The state map is re-read for each pair, so a state saved for an earlier listener
                // is already visible to the next one.
                Map<String, String> purchaseList = BillingManager.getTokenStates();
                // A token whose stored state equals this marker is only logged and not handled
                // again.
                if (Decoder.decodeWithSeed((byte) 116, new byte[]{}, new byte[]{}).equals(purchaseList.get(purchase.getPurchaseToken()))) {
                    BillingManager.log(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 116) + purchase.getSkus().toString());
                } else {
                    // Both the match flag and the shouldAcknowledge answer are worked out before
                    // the purchase state is checked, so shouldAcknowledge runs for every unmarked
                    // pair.
                    boolean isSkuEqual = listener2.sku.equals(this.sku);
                    boolean acknowledge = listener2.shouldAcknowledge(purchase, isSkuEqual);
                    // Processing needs all three of: the listener's sku matches, the state is 1
                    // (PURCHASED), and there is at least one SKU. Otherwise only the pending case
                    // below is handled.
                    if (!isSkuEqual || purchase.getPurchaseState() != 1 || purchase.getSkus().size() <= 0) {
                        // State 2 is PENDING: the token is saved with a marker state so later
                        // updates can recognise it.
                        if (purchase.getPurchaseState() == 2) {
                            Map<String, String> brandMap = BillingManager.getTokenStates();
                            brandMap.put(purchase.getPurchaseToken(), Decoder.decodeWithSeed((byte) 116, new byte[]{}, new byte[]{}));
                            BillingManager.saveTokenStates(brandMap);
                            AppLogger.logWarning(Decoder.decodeWithSeed((byte) 116, new byte[]{}, new byte[]{}), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 116) + purchase.getSkus().toString());
                            BillingManager.log(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 116, new byte[]{}) + purchase.getSkus().toString());
                        }
                    } else {
                        // Only the first product sets the type, so a purchase with several
                        // products is treated by its first one.
                        String productType = this.owner.getProductType(purchase.getProducts().get(0));
                        BillingManager.log(Decoder.decodeWithSeed((byte) 116, new byte[]{}, new byte[]{}) + purchase.getProducts().toString() + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 116, new byte[]{}) + productType);
                        // When handlingDisabled is set, the purchase is only logged.
                        if (!BillingManager.handlingDisabled) {
                            if (Decoder.decodeWithSeed((byte) 116, new byte[]{}, new byte[]{}).equals(productType)) {
                                // For the first product type, a true acknowledge answer routes the
                                // purchase to processPurchase. Otherwise it is acknowledged only
                                // when autoAcknowledge is on and it is not yet acknowledged.
                                if (acknowledge) {
                                    BillingManager.log(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 116));
                                    this.owner.processPurchase(this.sku, purchase);
                                } else if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                    BillingManager.log(Decoder.decodeWithSeed((byte) 116, new byte[]{}, new byte[]{}) + productType);
                                    this.owner.acknowledgePurchase(this.sku, purchase);
                                }
                            } else if (Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 116, new byte[]{}).equals(productType) && BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                BillingManager.log(Decoder.decodeWithSeed((byte) 116, new byte[]{}, new byte[]{}) + productType);
                                this.owner.acknowledgePurchase(this.sku, purchase);
                            }
                        }
                    }
                }
            }
        }
    }
}
