/*
 * Checks that TenjinTracker.onStart opens one Tenjin session on the SDK instance stored in
 * TenjinTracker.sdkInstance, by comparing sdk.sessions before and after the call.
 */
package bravaTia.deductionArgument.collectionDefa.events;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.tenjin.android.TenjinSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TenjinTrackerTest {

    @Test
    public void activityStartOpensATenjinSession() {
        final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        final TenjinSDK sdk = TenjinSDK.getInstance(activity, TenjinTracker.apiKey);
        // Stored so that onStart acts on this instance, whose session count is read below.
        TenjinTracker.sdkInstance = sdk;
        final int before = sdk.sessions;

        TenjinTracker.onStart(activity);
        assertEquals(before + 1, sdk.sessions);
    }
}
