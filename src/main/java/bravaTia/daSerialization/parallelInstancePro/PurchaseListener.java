/*
 * Bridges billing-client callbacks to the shared parseSupHeap object: each override logs what it
 * received and forwards results as purchase, SKU, or error notifications. Purchases go through
 * shouldAcknowledge, which checks the state and starts a purchase query. Depending on the key
 * resolved for the first product, it then either stores the purchase JSON and queues a
 * PurchaseStateTask, or consumes the purchase. Restored purchases remove their entries from the
 * stored purchase map, which BillingManager loads and saves as a whole on each change. Background
 * work runs on the executor given at construction, which is shared with InitTask and the
 * cached-purchase check.
 */
package bravaTia.daSerialization.parallelInstancePro;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Purchase.PurchaseState;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import codec.StringDecoder;

import bravaTia.daSerialization.holpc.BillingEvent;
import bravaTia.daSerialization.holpc.BillingListener;
import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.paApplication.implBrPac.EventRecorder;
import bravaTia.paApplication.implBrPac.UsageTracker;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;

/**
 * 产品内购监听
 */
class PurchaseListener extends BillingListener {

    /**
     * Runs the tasks queued from shouldAcknowledge and onLoaded, and is passed to queryPurchase
     * and checkCachedPurchases.
     */
    equivalentIteration executor;
    public PurchaseListener(equivalentIteration executor) {
        this.executor = executor;
    }

    /**
     * Returns a readable label for a purchase state, used only in the shouldConsume log line. Any
     * state that is not UNSPECIFIED_STATE, PURCHASED or PENDING goes to the default branch.
     */
    private String purchaseStateName(int state) {
        switch (state) {
            case PurchaseState.UNSPECIFIED_STATE:
                return StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{});
            case PurchaseState.PURCHASED:
                return StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75);
            case PurchaseState.PENDING:
                return StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{});
            default:
                return StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{});
        }
    }

    @Override
    public void onPurchaseUpdated(Purchase p) {
        // Logs the raw purchase JSON before forwarding the purchase unchanged.
        parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + p.getOriginalJson());
        parseSupHeap.notifyPurchaseUpdate(p);
    }

    @Override
    public boolean shouldConsume(@NonNull String key, @NonNull Purchase info, boolean success) {
        // A null purchase is logged and answered with true, so the caller still proceeds to
        // consume.
        if (info == null) {
            parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}));
            return true;
        }
        StringBuffer sb = new StringBuffer()
                .append(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75) + key
                        + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{})
                        + info.getProducts().toString() + StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75)
                        + purchaseStateName(info.getPurchaseState()) + StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}));
        parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + sb.toString());
        // Consumption is allowed when the purchase has no products or its first product is not in
        // consumedSkus. For example, products ["a"] with consumedSkus containing "a" returns
        // false, while products ["b"] returns true. Only index 0 is checked, so later products in
        // the same purchase have no effect.
        return info.getProducts().size() <= 0 || !parseSupHeap.consumedSkus.contains(info.getProducts().get(0));
    }

    @Override
    public void onBillingResult(@NonNull BillingEvent event, BillingResult result, boolean success, String msg) {
        parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + event.name() + StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}) + result.getResponseCode()
                + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{})
                + result.getDebugMessage() + StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}) + msg);
        // With no current activity, the method returns after logging, so none of the error events
        // below is reported.
        if (parseSupHeap.currentActivity == null) {
            AppLogger.logVerbose(parseSupHeap.getTag(), StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}));
            return;
        }
        // Only these four events trigger an action; any other event value is just logged above.
        switch (event) {
            case INIT_ERROR:
                parseSupHeap.reportInitError(result.getResponseCode(), result.getDebugMessage());
                break;
            case MESSAGE:
                AppLogger.logVerbose(parseSupHeap.getTag(), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + msg);
                break;
            case PURCHASE_ERROR:
                parseSupHeap.sendPurchaseError(result.getResponseCode(), result.getDebugMessage());
                break;
            case CHECK_ERROR:
                parseSupHeap.reportCheckError(result.getResponseCode(), result.getDebugMessage());
                break;
        }
    }

    @Override
    public void onSkuDetails(@NonNull String type, @NonNull List<SkuDetails> details, boolean success) {
        // A failed query returns silently, without even the null-list log below.
        if (!success) {
            return;
        }
        if (details == null) {
            parseSupHeap.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75));
            return;
        }
        StringBuffer sb = new StringBuffer();
        parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + details.size());
        parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + details.toString());
        sb.append(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + type + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}));
        // Each SKU adds one formatted entry with its id and price, and entries are separated by
        // newlines with none after the last. For example, three SKUs give two newlines. Every SKU
        // is also forwarded to notifySkuDetails while the loop builds the text.
        for (int i = 0; i < details.size(); i++) {
            SkuDetails skuDetails = details.get(i);
            sb.append(String.format(Locale.getDefault(), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75), skuDetails.getSku(), skuDetails.getPrice()));
            if (i != details.size() - 1) {
                sb.append("\n");
            }
            parseSupHeap.notifySkuDetails(skuDetails);
        }
        parseSupHeap.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75) + sb.toString());
    }

    @Override
    public void onPurchaseRestored(Purchase p, @NonNull String err, boolean success) {
        parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + err);
        // Every product in the restored purchase is reported with the same order id and payload.
        // For each product, the stored purchase map is loaded, its entry is removed and the map is
        // saved again, so a missing key leaves the map unchanged.
        for (String key : p.getProducts()) {
            EventRecorder.setProperty(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75), key);
            EventRecorder.setProperty(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75), p.getOrderId());
            parseSupHeap.notifyPurchaseInfo(key, p.getOrderId(), p.getDeveloperPayload());
            Map<String, String> purchaseMap = BillingManager.loadPurchaseMap();
            purchaseMap.remove(key);
            BillingManager.savePurchaseMap(purchaseMap);
        }
    }

    @Override
    public void onPurchase(Purchase p, boolean success) {
        // Unlike a restore, a new purchase only records properties and notifies. It leaves the
        // stored purchase map untouched.
        for (String key : p.getProducts()) {
            EventRecorder.setProperty(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}), key);
            EventRecorder.setProperty(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}), p.getOrderId());
            parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}));
            parseSupHeap.notifyPurchaseInfo(key, p.getOrderId(), p.getDeveloperPayload());
        }
    }

    @Override
    public void onConnected(@NonNull BillingEvent event, boolean success) {
        // Only the event name is logged; the success flag is not used.
        parseSupHeap.logDebug(StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}) + event.name());
    }

    @Override
    public void onDisconnected() {
        parseSupHeap.logDebug(StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean shouldAcknowledge(@NonNull Purchase purchase, boolean success) {
        StringBuffer sb = new StringBuffer();
        // A purchase with no products is reported as error -1 and skips all work below. The method
        // still returns true.
        if (purchase.getProducts().size() == 0) {
            parseSupHeap.sendPurchaseError(-1, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75));
        } else {
            // The resolved key for the first product decides which branch below runs. Only the
            // first product is used throughout this method.
            String packageName = parseSupHeap.billingManager.resolveKey(purchase.getProducts().get(0));
            String originalJson = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            String googleProductId = purchase.getProducts().get(0);
            // States other than PURCHASED and PENDING are reported as an error whose code is the
            // state value itself.
            if (purchase.getPurchaseState() != PurchaseState.PURCHASED && purchase.getPurchaseState() != PurchaseState.PENDING) {
                sb.append(StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}));
                parseSupHeap.sendPurchaseError(purchase.getPurchaseState(), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}));
            } else {
                sb.append(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75));
                UsageTracker.getInstance().onSourceTagged(googleProductId);
                AppLogger.logWarning(parseSupHeap.getTag(), StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}) + packageName
                                + StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75) +
                                googleProductId + StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75) +
                                purchase.getPurchaseToken() + StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}) +
                                purchase.getDeveloperPayload());
                AppLogger.logWarning(parseSupHeap.getTag(), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75) + purchase.getOriginalJson());
                EventRecorder.setProperty(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75), googleProductId);
                EventRecorder.setProperty(StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}), purchase.getOrderId());
                // The purchase query is started for both PURCHASED and PENDING purchases before
                // the key comparisons below. The callback keeps the purchase, product id, JSON and
                // signature captured here.
                parseSupHeap.billingManager.queryPurchase(executor, packageName, googleProductId, new PurchaseCallback(this, purchase, googleProductId, originalJson, signature));
                // For one resolved key, the purchase JSON is saved in the stored purchase map
                // under the product id, replacing any earlier entry. A PurchaseStateTask is then
                // queued with the same text buffer. If loading, saving or queuing throws, the
                // failure is sent as error -1 with the exception message.
                if (StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75).equals(packageName)) {
                    try {
                        Map<String, String> purchaseMap = BillingManager.loadPurchaseMap();
                        purchaseMap.put(googleProductId, originalJson);
                        BillingManager.savePurchaseMap(purchaseMap);
                        executor.execute(new PurchaseStateTask(this, purchase, googleProductId, sb));
                    } catch (Exception e) {
                        parseSupHeap.sendPurchaseError(-1, e.getMessage());
                        AppLogger.logWarning(parseSupHeap.getTag(), e.getMessage());
                    }
                } else if (StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}).equals(packageName) && purchase.getPurchaseState() == PurchaseState.PURCHASED) {
                    AppLogger.logWarning(parseSupHeap.getTag(), StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}));
                    EventRecorder.setProperty(StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}), googleProductId);
                    EventRecorder.setProperty(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75), purchase.getOrderId());
                    try {
                        if (parseSupHeap.billingManager != null) {
                            parseSupHeap.billingManager.consumePurchase(parseSupHeap.obfuscatedAccountId, new PurchaseTokenCallback(this, googleProductId, purchase, originalJson));
                        } else {
                            parseSupHeap.sendPurchaseError(-1, StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}));
                        }
                    } catch (Exception e) {
                        parseSupHeap.sendPurchaseError(-1, e.getMessage());
                        AppLogger.logWarning(parseSupHeap.getTag(), e.getMessage());
                    }
                }
            }
            // The summary with the first product id is appended and logged on every path that has
            // a product, including the error path, and it goes into the same buffer the queued
            // task holds.
            StringBuffer summary = sb.append(String.format(Locale.getDefault(), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}), purchase.getProducts().get(0)));
            parseSupHeap.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75) + summary.toString());
        }
        // Returns true in every case, including when an error was sent.
        return true;
    }

    @Override
    public void onLoaded(boolean success) {
        parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}));
        // The flag is set before the init task is queued and the cached-purchase check is started.
        parseSupHeap.historyLoaded = true;
        executor.execute(new InitTask(this));
        parseSupHeap.checkCachedPurchases(executor);
    }

    @Override
    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchases) {
        // A null list is only logged. Otherwise just the record count is logged, and the records
        // themselves are not read.
        if (purchases == null) {
            parseSupHeap.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75));
            return;
        }
        parseSupHeap.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75) + purchases.size());
    }
}
