/*
 * Passes each name unchanged to TenjinTracker.trackEvent, with no check here.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import java.util.function.Consumer;

class NotifyConsumer implements Consumer<String> {
    @Override
    public void accept(String name) {
        TenjinTracker.trackEvent(name);
    }
}
