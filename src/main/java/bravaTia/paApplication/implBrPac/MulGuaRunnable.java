/*
 * Keeps one string and, when run, passes it unchanged to EventRegistry.onFlagChanged.
 */
package bravaTia.paApplication.implBrPac;

import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;

class MulGuaRunnable implements Runnable {
    final String data;
    MulGuaRunnable(String data) {
        this.data = data;
    }

    @Override
    public void run() {
        EventRegistry.onFlagChanged(data);
    }
}
