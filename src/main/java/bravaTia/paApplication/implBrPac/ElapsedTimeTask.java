/*
 * Runnable that measures the milliseconds since a stored start time for one event name, reports
 * the result to AnalyticsManager, then passes it to EventRegistry, logging any failure as a
 * warning instead of rethrowing.
 */
package bravaTia.paApplication.implBrPac;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.analytics.EventRegistry;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;

class ElapsedTimeTask implements Runnable {

    final String eventName;

    ElapsedTimeTask(String eventName){
        this.eventName = eventName;
    }

    @Override
    public void run() {

        try {
            // A missing or non-positive start time gives elapsed -1; for example, a start of 0
            // yields -1, not the full epoch time.
            Long startTime = neCheck.lastCallTimes.get(eventName);
            // Calculer le nouveau temps écoulé
            long elapsed = ( (startTime != null && startTime >0) ? (System.currentTimeMillis() - startTime) : -1 );

            // Reporter l'événement de temps
            try{ AnalyticsManager.reportEvent(eventName, Decoder.decodeWithSeedMiddle(new byte[]{},(byte)-69,new byte[]{})+elapsed); }
            catch (Exception e){AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{},new byte[]{},(byte)-69),e.getMessage());}
            // Runs even when the analytics report fails, because that call has its own catch.
            EventRegistry.onDurationRecorded(eventName,elapsed);
        }
        catch (Exception e){AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{},new byte[]{},(byte)-69),e.getMessage());}
    }
}
