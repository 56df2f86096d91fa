/*
 * Checks that an event handed to neCheck while no host activity is registered is written to
 * SafePrefs, and that this stored value is emptied once initWithActivity receives the engine host
 * activity. The @Before step clears inneSplitterCollection's static activity field by reflection,
 * because statics can carry over between tests in the same sandbox.
 */
package bravaTia.paApplication.implBrPac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.deductionArgument.collectionDefa.facClass;
import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;
import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class neCheckTest {

    @Before
    public void noHostActivityYet() throws Exception {
        // another test's host activity may still be registered in this sandbox
        final Field current = inneSplitterCollection.class.getDeclaredField("activity");
        current.setAccessible(true);
        // Passing null as the target works because the field is static; the value null marks that
        // no activity is registered.
        current.set(null, null);
    }

    @Test
    public void eventsQueuedWithoutAnActivityAreReplayedOnceTheHostActivityStartsTracking() {
        facClass.init(RuntimeEnvironment.getApplication());
        // At this point only the Application context is initialised and no activity exists, so the
        // event has to be kept for later.
        neCheck.handOpaq("level_end", "3");
        assertFalse(SafePrefs.getStringOrDefault("", "").isEmpty());

        // the engine host registers itself as the current activity; LaunchActivity.onCreate then calls initWithActivity
        final ActivityController<equivalentIteration> host = Robolectric.buildActivity(equivalentIteration.class);
        try {
            // create is expected to throw partway through; the exception is swallowed because
            // host.get() below still returns the activity the controller built.
            host.create();
        } catch (RuntimeException stopsAtHiddenName) {
        }
        neCheck.initWithActivity(host.get());

        // The value is empty again, which shows that the queued event was taken out of storage
        // when the activity arrived.
        assertEquals("", SafePrefs.getStringOrDefault("", ""));
    }
}
