package bravaTia.daSerialization.parallelInstancePro;

import java.util.Map;

import codec.StringDecoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.paApplication.implBrPac.neCheck;

class PurchaseCleanupTask implements Runnable {
    final PurchaseStateTask holder;

    PurchaseCleanupTask(PurchaseStateTask purchaseHolder) {
        this.holder = purchaseHolder;
    }

    @Override
    public void run() {
        Map tokenStates = BillingManager.getTokenStates();
        if (StringDecoder.decodeWithSeed((byte) 45, new byte[]{}, new byte[]{}).equals(tokenStates.get(this.holder.purchase.getPurchaseToken()))) {
            neCheck.handOpaq(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 45), this.holder.purchase.getProducts().get(0));
            neCheck.handOpaq(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 45, new byte[]{}), this.holder.purchase.getOrderId());
            tokenStates.remove(this.holder.purchase.getPurchaseToken());
            BillingManager.saveTokenStates(tokenStates);
        }
    }
}
