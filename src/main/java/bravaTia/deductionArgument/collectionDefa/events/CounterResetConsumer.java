/*
 * Same as the clear consumer: the total is discarded and only TenjinTracker.trackRetention runs.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import java.util.function.Consumer;

class CounterResetConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer total) {
        TenjinTracker.trackRetention();
    }
}
