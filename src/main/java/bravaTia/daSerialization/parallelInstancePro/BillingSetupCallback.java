/*
 * Reacts to billing setup outcomes by recording them in shared static state on parseSupHeap and
 * then releasing setupLatch, so that a thread waiting on it can continue. Each of the three
 * callbacks counts the latch down once on each return path, whether setup failed, connected or
 * delivered SKU details. Only onSkuDetails with a non-null list sets restoreInProgress to true.
 * The other two callbacks clear it, so a waiter reading the flag after the latch opens can tell
 * whether SKU details arrived.
 */
package bravaTia.daSerialization.parallelInstancePro;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import app.codec.Decoder;

import bravaTia.daSerialization.holpc.BillingListener;
import bravaTia.daSerialization.holpc.BillingEvent;
import bravaTia.daSerialization.log.AppLogger;

class BillingSetupCallback extends BillingListener {
    BillingSetupCallback() {
    }

    @Override
    public void onBillingResult(@NonNull BillingEvent billingEvent,
        BillingResult billingResult, boolean flag, String str) {
        // Cleared before the countdown so that a waiter woken by this failure path does not read
        // it as success.
        parseSupHeap.restoreInProgress = false;
        AppLogger.logVerbose(parseSupHeap.getTag(),
            Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + str);
        // Kept so the waiter can report this result's response code and debug message.
        parseSupHeap.lastBillingResult = billingResult;
        parseSupHeap.setupLatch.countDown();
    }

    @Override
    public void onSkuDetails(@NonNull String str, @NonNull List<SkuDetails> list, boolean flag) {
        // A null list still releases the latch and leaves restoreInProgress as it was, so the
        // waiter is not left blocked.
        if (list == null) {
            parseSupHeap.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75));
            parseSupHeap.setupLatch.countDown();
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        parseSupHeap.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{})
            + list.size());
        parseSupHeap.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{})
            + list.toString());
        stringBuffer.append(
            Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}) + str +
                Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 75, new byte[]{}));
        for (int i = 0; i < list.size(); i++) {
            SkuDetails skuDetails = list.get(i);
            stringBuffer.append(
                String.format(Locale.getDefault(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75),
                    skuDetails.getSku(), skuDetails.getPrice()));
            // A newline separates entries but none follows the last one, so three SKUs give two
            // newlines.
            if (i != list.size() - 1) {
                stringBuffer.append("\n");
            }
            // Each SKU is passed on as it is formatted, so all of them are delivered before the
            // latch is released.
            parseSupHeap.notifySkuDetails(skuDetails);
        }
        parseSupHeap.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 75)
            + stringBuffer.toString());
        // Set before countDown so the waiting thread reads true once its await returns.
        parseSupHeap.restoreInProgress = true;
        parseSupHeap.setupLatch.countDown();
    }

    @Override
    public void onConnected(@NonNull BillingEvent billingEvent, boolean flag) {
        parseSupHeap.logDebug(Decoder.decodeWithSeedFirst((byte) 75, new byte[]{}, new byte[]{})
            + billingEvent.name());
        parseSupHeap.restoreInProgress = false;
        parseSupHeap.setupLatch.countDown();
    }
}
