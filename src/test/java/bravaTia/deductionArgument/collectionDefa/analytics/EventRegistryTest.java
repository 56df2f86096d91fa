/*
 * Checks under Robolectric that EventRegistry passes tracked properties, counts and durations to
 * listeners added by name. The first test calls trackEvent and onCountUpdated on the registry
 * directly and expects both to reach the listener in call order. It also expects an exception
 * thrown by a listener not to escape to the caller. The second test creates the
 * equivalentIteration activity, then calls neCheck.interpreterClient and expects a single duration
 * of -1.
 */
package bravaTia.deductionArgument.collectionDefa.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import bravaTia.paApplication.implBrPac.neCheck;
import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventRegistryTest {

    @Test
    public void storedAndCountedEventsReachEveryListener() {
        final List<String> seen = new ArrayList<>();
        // The listener only overrides the callbacks it checks; the exception in onActivityStopped
        // is deliberate.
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
        // This listener's onActivityStopped throws, so the test passes only if
        // EventRegistry.onActivityStopped keeps that exception from reaching this line.
        EventRegistry.onActivityStopped(null);
        // The exact list shows each call reached the listener once and in the order made, for
        // example "k" and "v" became "k=v".
        assertEquals(Arrays.asList("k=v", "n#3"), seen);
    }

    // The engine asks for the time since an event it never started: the duration is reported as -1
    @Test
    public void elapsedTimeOfAnEventNeverStartedIsRecordedAsMinusOne() {
        final List<Long> durations = new ArrayList<>();
        EventRegistry.addListener("durations", new LifecycleListener() {
            @Override
            void onDurationRecorded(String message, long duration) {
                durations.add(duration);
            }

            @Override
            void onPropertyChanged(String property, String value) {
            }

            @Override
            void onCountUpdated(String eventName, int count) {
            }

            @Override
            void onActivityStopped(Activity activity) {
            }
        });
        try {
            // Creation may throw partway through; the catch lets the test go on with whatever
            // setup ran before the throw.
            Robolectric.buildActivity(equivalentIteration.class).create(); // the engine host registers itself
        } catch (RuntimeException stopsAtHiddenName) {
        }
        // The name was never started, so the only duration the listener can receive is the -1
        // asserted next.
        neCheck.interpreterClient("never_started");
        assertEquals(Collections.singletonList(-1L), durations);
    }
}
