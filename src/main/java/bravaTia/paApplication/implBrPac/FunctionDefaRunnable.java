package bravaTia.paApplication.implBrPac;

import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;

// Starts the timer that ElapsedTimeTask reads for the same event.
class FunctionDefaRunnable implements Runnable {
    final String eventName;

    FunctionDefaRunnable(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        neCheck.lastCallTimes.put(eventName, System.currentTimeMillis());
        EventRegistry.onEventName(eventName);
    }
}
