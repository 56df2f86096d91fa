/*
 * Billing listener in which each callback counts down parseSupHeap.setupLatch once, so a thread
 * waiting on that latch resumes after whichever callback fires. purchaseFlowActive ends true only
 * when SKU details arrive, and false after a billing result or a connect event. SKU details are
 * logged, summarised as text, and forwarded one by one to notifySkuDetails.
 */
package bravaTia.daSerialization.parallelInstancePro;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import codec.StringDecoder;

import bravaTia.daSerialization.holpc.BillingListener;
import bravaTia.daSerialization.holpc.BillingEvent;
import bravaTia.daSerialization.log.AppLogger;

class SkuQueryListener extends BillingListener {
    @Override
    public void onBillingResult(@NonNull BillingEvent acidPoint, BillingResult billingResult, boolean released, String detail) {
        // Cleared regardless of the result's response code.
        parseSupHeap.purchaseFlowActive = false;

        AppLogger.logVerbose(parseSupHeap.getTag()
                , StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + detail);
        parseSupHeap.lastBillingResult = billingResult;
        // Counted down after lastBillingResult is stored, so a thread released by the latch sees
        // the stored result.
        parseSupHeap.setupLatch.countDown();

    }

    @Override
    public void onSkuDetails(@NonNull String type, @NonNull List<SkuDetails> details, boolean released) {
        // A null list still releases the latch but leaves purchaseFlowActive unchanged.
        if (details == null) {
            parseSupHeap.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75));

            parseSupHeap.setupLatch.countDown();
            return;
        }
        StringBuffer sb = new StringBuffer();
        parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + details.size());
        parseSupHeap.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + details.toString());
        sb.append(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + type + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}));
        // one line per SKU with its price
        for (int i = 0; i < details.size(); i++) {
            SkuDetails skuDetails = details.get(i);
            sb.append(String.format(Locale.getDefault(), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75), skuDetails.getSku(), skuDetails.getPrice()));
            // Separators go only between entries: with three SKUs the summary gets two newlines
            // and none trailing.
            if (i != details.size() - 1)
                sb.append("\n");

            parseSupHeap.notifySkuDetails(skuDetails);
        }
        parseSupHeap.logDebug(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75) + sb.toString());
        // Set only after every item has been forwarded, and before the latch releases any waiter.
        parseSupHeap.purchaseFlowActive = true;
        parseSupHeap.setupLatch.countDown();

    }

    @Override
    public void onConnected(@NonNull BillingEvent acidPoint, boolean released) {
        parseSupHeap.logDebug(StringDecoder.decodeWithSeed((byte) 75, new byte[]{}, new byte[]{}) + acidPoint.name());
        parseSupHeap.purchaseFlowActive = false;
        parseSupHeap.setupLatch.countDown();

    }


};//end  class
