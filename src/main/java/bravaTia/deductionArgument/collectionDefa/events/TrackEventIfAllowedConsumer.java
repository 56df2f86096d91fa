/*
 * Passes each name to TenjinTracker.trackEventIfAllowed and adds no check of its own.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import java.util.function.Consumer;

class TrackEventIfAllowedConsumer implements Consumer<String> {
    @Override
    public void accept(String name) {
        TenjinTracker.trackEventIfAllowed(name);
    }
}
