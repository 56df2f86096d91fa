/*
 * Ignores the supplied total and asks TenjinTracker to record retention each time it runs.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import java.util.function.Consumer;

class CounterClearConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer total) {
        TenjinTracker.trackRetention();
    }
}
