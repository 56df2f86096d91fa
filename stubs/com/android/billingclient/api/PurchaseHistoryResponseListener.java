/*
 * Stand-in for Google Play Billing (com.android.billingclient.api, not served here): answer to a purchase-history query.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records);
}
