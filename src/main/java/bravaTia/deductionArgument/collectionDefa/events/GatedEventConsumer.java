/*
 * Reports a named event only when TenjinTracker.isAttributionValid(false) is true and an SDK
 * instance exists; otherwise the name is dropped.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class GatedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String name) {
        if (TenjinTracker.isAttributionValid(false)) {
            TenjinSDK sdk = TenjinTracker.getSdk();
            if (sdk != null) {
                sdk.eventWithName(name);
            }
        }
    }
}
