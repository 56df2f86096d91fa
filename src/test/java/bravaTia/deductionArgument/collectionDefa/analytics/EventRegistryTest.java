package bravaTia.deductionArgument.collectionDefa.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventRegistryTest {

    @Test
    public void storedAndCountedEventsReachEveryListener() {
        final List<String> seen = new ArrayList<>();
        EventRegistry.addListener("test", new LifecycleListener() {
            @Override
            void onPropertyChanged(String property, String value) {
                seen.add(property + "=" + value);
            }

            @Override
            void onCountUpdated(String eventName, int count) {
                seen.add(eventName + "#" + count);
            }

            @Override
            void onActivityStopped(Activity activity) {
                throw new IllegalStateException("a failing listener is skipped");
            }
        });

        EventRegistry.trackEvent("k", "v");
        EventRegistry.onCountUpdated("n", 3);
        EventRegistry.onActivityStopped(null);
        assertEquals(Arrays.asList("k=v", "n#3"), seen);
    }
}
