/*
 * Receives the billing library's purchase query result and hands the purchase list to a
 * PurchaseProcessTask posted on the activity's UI thread.
 */
package bravaTia.daSerialization.parallelInstancePro;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;

class PurchasesQueryListener implements PurchasesResponseListener {

    final equivalentIteration activity;

    PurchasesQueryListener(equivalentIteration activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
        this.activity.runOnUiThread(new PurchaseProcessTask(this, purchases));
    }
}
