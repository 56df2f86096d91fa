/*
 * Keeps the key and value given at construction and passes both to EventRegistry.onKeyValue on
 * whatever thread runs it.
 */
package bravaTia.paApplication.implBrPac;

import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;

class AssociatedEvalRunnable implements Runnable {
    final String key;
    final String value;
    AssociatedEvalRunnable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        EventRegistry.onKeyValue(key, value);
    }
}
