/*
 * Runnable that handOpaq posts to the UI thread to report one key/value event. It runs the
 * one-time setup first, logs the pair, and sends it to AnalyticsManager and then to EventRegistry.
 * It ends by marking the key as reported on EventBus.
 */
package bravaTia.paApplication.implBrPac;

import android.app.Activity;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;
import bravaTia.deductionArgument.collectionDefa.events.EventBus;
import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;

class StoreDataRunnable implements Runnable {
    final Activity activity;
    final String key;
    final String value;

    StoreDataRunnable(Activity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }


    @Override
    public void run() {
        neCheck.ensureSetup(activity);

        AppLogger.logWarning(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -16), StringDecoder.decodeWithSeed((byte) -16, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -16, new byte[]{}) + value);

        try {
            // The inner catch keeps a failure in AnalyticsManager from skipping EventRegistry, and
            // the outer catch keeps any failure from skipping markEventReported below.
            try {
                AnalyticsManager.reportEvent(key, value);
            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -16, new byte[]{}), e.getMessage());
            }
            EventRegistry.trackEvent(key, value);
        } catch (Exception exp) {
            AppLogger.logWarning(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -16, new byte[]{}), exp.getMessage());
        }


        // Runs whether or not either report threw, since both exception paths are caught above.
        EventBus.markEventReported(key);
    }
}
