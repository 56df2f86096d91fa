/*
 * Boots a subclass of InitApplication as the Robolectric application and checks what its start
 * wires up. Activity lifecycle changes reach ActivityStack, InitApplication.currentActivity and
 * AnalyticsManager's page stack. The keep-screen-on flag is cleared on the way down. EventBus
 * calls are forwarded to the Tenjin SDK.
 */
package bravaTia.deductionArgument.collectionDefa.flashDele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import com.tenjin.android.TenjinSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

import bravaTia.daSerialization.activity.ActivityStack;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.events.EventBus;
import bravaTia.deductionArgument.collectionDefa.events.TenjinTracker;

@RunWith(RobolectricTestRunner.class)
@Config(application = InitApplicationTest.StartedApplication.class)
public class InitApplicationTest {

    /** InitApplication.onCreate stops on a hidden string (see README); this runs the main-process start it leads to. */
    public static class StartedApplication extends InitApplication {
        @Override
        public void onCreate() {
            // Marks this as the main process and gives facClass the application before
            // initializeApp runs the start under test.
            isMainProcess = true;
            facClass.init(this);
            initializeApp();
        }
    }

    @Test
    public void startTracksActivitiesAndPages() {
        // Driving the activity through create, start and resume fires the lifecycle callbacks the
        // start registered.
        final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start().resume();
        final Activity activity = controller.get();
        assertSame(activity, ActivityStack.getInstance().getTopActivity());
        assertSame(activity, InitApplication.currentActivity);
        assertFalse(AnalyticsManager.getInstance().isPageStackEmpty());

        // Set just before teardown, so the check that follows shows the lifecycle code cleared the
        // flag while pausing, stopping or destroying.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        controller.pause().stop().destroy();
        assertTrue(AnalyticsManager.getInstance().isPageStackEmpty());
        // A count of zero shows the destroyed activity was taken off ActivityStack.
        assertEquals(0, ActivityStack.getInstance().getActivityCount());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void startRegistersTheTenjinEventConsumers() {
        final TenjinSDK sdk = TenjinSDK.getInstance(RuntimeEnvironment.getApplication(), TenjinTracker.apiKey);
        TenjinTracker.sdkInstance = sdk;
        // Both lists are cleared so the assertions count only the calls made in this test.
        sdk.events.clear();
        sdk.transactions.clear();

        // the calls neCheck.recordEvent, StoreDataRunnable and neCheck.andOperatorDat make
        EventBus.setEventName("level_2");
        // The later check that sdk.events holds only "level_2" shows that this key adds no event.
        EventBus.markEventReported("not_an_alert_key");
        // Produces one transaction array: index 0 holds the sku "sku" and index 3 holds the price
        // 1.5.
        EventBus.logEvent("sku", "token", "signature", 1.5, "USD");

        assertEquals(Collections.singletonList("level_2"), sdk.events);
        assertEquals(1, sdk.transactions.size());
        assertEquals("sku", sdk.transactions.get(0)[0]);
        assertEquals(1.5, (double) sdk.transactions.get(0)[3], 0);
    }
}
