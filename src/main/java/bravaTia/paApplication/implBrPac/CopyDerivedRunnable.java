/*
 * Keeps the key and value given at construction and, when run, passes both to
 * EventRegistry.onAttributeSet on the running thread.
 */
package bravaTia.paApplication.implBrPac;

import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;

class CopyDerivedRunnable implements Runnable {
    final String key;
    final String value;
    CopyDerivedRunnable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        EventRegistry.onAttributeSet(key, value);
    }
}
