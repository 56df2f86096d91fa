/*
 * Passes each name to TenjinTracker.trackEventIfEnabled and does nothing else.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import java.util.function.Consumer;

class MessageConsumer implements Consumer<String> {
    @Override
    public void accept(String name) {
        TenjinTracker.trackEventIfEnabled(name);
    }
}
