/*
 * Keeps one string and, when run, passes it unchanged to EventRegistry.onScreenChanged on the
 * thread that runs it.
 */
package bravaTia.paApplication.implBrPac;

import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;

class MechanismSuRunnable implements Runnable {
    final String data;
    MechanismSuRunnable(String data) {
        this.data = data;
    }

    @Override
    public void run() {
        EventRegistry.onScreenChanged(data);
    }
}
