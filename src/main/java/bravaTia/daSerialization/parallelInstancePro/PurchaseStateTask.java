/*
 * Acts on one purchase by its state. A purchased item is reported through
 * parseSupHeap.notifyPurchaseUpdate, and a PurchaseCleanupTask for this task is posted on the
 * handler executor's UI thread. A pending item passes its order id and token to neCheck.handOpaq,
 * appends a line to the caller's buffer, and is reported as an error whose code is the pending
 * state. Other states do nothing.
 */
package bravaTia.daSerialization.parallelInstancePro;

import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

import bravaTia.paApplication.implBrPac.neCheck;

class PurchaseStateTask implements Runnable{
    final PurchaseListener this0;
    final Purchase purchase;
    final String token;
    final StringBuffer sb;

    PurchaseStateTask(PurchaseListener handler, Purchase purchase, String token, StringBuffer sb) {
        this0 = handler;
        this.purchase = purchase;
        this.token = token;
        this.sb = sb;
    }

    @Override
    public void run() {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {


            parseSupHeap.notifyPurchaseUpdate(purchase);

            this0.executor.runOnUiThread(new PurchaseCleanupTask(this));
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            neCheck.handOpaq(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -47), purchase.getOrderId());
            neCheck.handOpaq(StringDecoder.decodeWithSeed((byte) -47, new byte[]{}, new byte[]{}), token);
            sb.append(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -47));
            parseSupHeap.sendPurchaseError(purchase.getPurchaseState(), StringDecoder.decodeWithSeed((byte) -47, new byte[]{}, new byte[]{}));
        }

    }
}
