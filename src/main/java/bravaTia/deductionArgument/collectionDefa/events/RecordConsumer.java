/*
 * Forwards each EventData to TenjinTracker.trackPurchase without reading or checking any field.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import java.util.function.Consumer;

class RecordConsumer implements Consumer<EventData> {
    @Override
    public void accept(EventData event) {
        TenjinTracker.trackPurchase(event);
    }
}
