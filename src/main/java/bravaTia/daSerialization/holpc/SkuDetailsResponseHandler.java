/*
 * Handles the SKU details reply for one SkuDetailsQueryTask2. On an OK code with a non-null list,
 * it logs the debug message, the list size and each SKU at warning level, then gives the list to
 * the task's listener through onSkuDetails with the task's type. Otherwise the listener gets
 * onBillingResult with SKU_DETAILS and the type, and a log line follows when debugging is on.
 */
package bravaTia.daSerialization.holpc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class SkuDetailsResponseHandler implements SkuDetailsResponseListener {

    final SkuDetailsQueryTask2 owner;

    SkuDetailsResponseHandler(SkuDetailsQueryTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
        // An OK code with a null list takes the error branch, so the listener sees onBillingResult
        // even though the code is OK.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            AppLogger.logWarning(StringDecoder.decodeWithSeed((byte) 113, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed((byte) 113, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            AppLogger.logWarning(StringDecoder.decodeWithSeed((byte) 113, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 113) + skuDetailsList.size());
            for (SkuDetails skuDetails : skuDetailsList) {
                AppLogger.logWarning(StringDecoder.decodeWithSeed((byte) 113, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed((byte) 113, new byte[]{}, new byte[]{}) + skuDetails.getSku());
            }
            // An empty list is still reported through onSkuDetails.
            owner.listener.onSkuDetails(owner.skuType, skuDetailsList, true);
        } else {
            owner.listener.onBillingResult(BillingEvent.SKU_DETAILS, billingResult, true, owner.skuType);
            if (BillingManager.debugEnabled) {
                BillingManager.log(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 113, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 113) + billingResult.getDebugMessage());
            }
        }
    }
}
