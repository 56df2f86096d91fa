/*
 * Stand-in for Google Play Billing (com.android.billingclient.api, not served here): answer to an acknowledge call.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
