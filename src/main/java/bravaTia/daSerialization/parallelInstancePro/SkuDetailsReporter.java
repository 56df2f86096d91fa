/*
 * Runnable that forwards a SkuDetails entry's id, price, title and description, in that order, to
 * parseSupHeap.entityPale.
 */
package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.SkuDetails;

class SkuDetailsReporter implements Runnable {
        final SkuDetails details;

        SkuDetailsReporter(SkuDetails details) {
            this.details = details;
        }
        @Override
        public void run() {
            parseSupHeap.entityPale(details.getSku(), details.getPrice(), details.getTitle(), details.getDescription());
        }
    }
