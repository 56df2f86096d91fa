/*
 * Receives the SKU details looked up for a completed purchase and turns the first result into an
 * analytics record. The purchase, product id, category and source are fixed at construction. The
 * price comes from the details and is passed to AnalyticsTracker together with the currency code.
 */
package bravaTia.daSerialization.parallelInstancePro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.paApplication.implBrPac.AnalyticsTracker;

class PurchaseCallback implements SkuDetailsResponseListener {
    final String category;
    final PurchaseListener listener;
    final Purchase purchase;
    final String productId;
    final String source;

    PurchaseCallback( final PurchaseListener listener, final Purchase purchase, final String productId, final String category, final String source) {
        this.listener = listener;
        this.purchase = purchase;
        this.productId = productId;
        this.category = category;
        this.source = source;
    }

    @Override
    public void onSkuDetailsResponse( @NonNull BillingResult billingResult,  @Nullable List<SkuDetails> skuDetailsList) {
        // A null or empty result list does nothing, and only the first entry is used.
        if (skuDetailsList != null && skuDetailsList.size() > 0) {
            SkuDetails skuDetails = skuDetailsList.get(0);
            // Price is reported in micro-units; convert to whole currency units
            double micros = (1.0d * ((double) skuDetails.getPriceAmountMicros())) / 1000000.0d;
            AppLogger.logWarning(parseSupHeap.getTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -47) + micros + Decoder.decodeWithSeed((byte) -47, new byte[]{}, new byte[]{}) + skuDetails.getPriceCurrencyCode());
            // Concatenating with an empty string stores the price as text.
            AnalyticsTracker.putParam(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -47), "" + micros);
            AnalyticsTracker.putParam(Decoder.decodeWithSeed((byte) -47, new byte[]{}, new byte[]{}), this.purchase.getOrderId());
            // reportRecord runs after both putParam calls, so those values are already set when it
            // is called.
            AnalyticsTracker.reportRecord(this.productId, this.category, this.source, micros, skuDetails.getPriceCurrencyCode());
        }
    }
}
