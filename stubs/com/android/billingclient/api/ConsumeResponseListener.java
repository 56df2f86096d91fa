/*
 * Stand-in for Google Play Billing (com.android.billingclient.api, not served here): answer to a consume call.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
