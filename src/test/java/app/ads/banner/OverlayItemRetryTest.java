/*
 * Tests OverlayItem's retry path with a subclass whose every load fails inside the call itself.
 * One request should cause the first load plus MAX_RETRIES retries and then stop, leaving an error
 * and no cached ad.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverlayItemRetryTest {

    /** A module whose network never fills. */
    static class FailingModule extends OverlayItem {
        /**
         * Counts every loadType call, the first and each retry.
         */
        int loads;

        FailingModule(Activity activity) {
            super(activity, 0);
        }

        @Override
        protected void loadType(int slot, int type, String placement) {
            loads++;
            // The failure is reported inside loadType, with no network involved, so the failure
            // path runs at once.
            onAdLoadFailed(slot, type, 0, "", "");
        }
    }

    @Test
    public void failedLoadIsRetriedThroughTheSlotGateUntilItsLimitThenGivenUp() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FailingModule module = new FailingModule(activity);

        module.requestLoad(0, 2);
        // One minute of looper time must cover every retry delay; if the delays add up to more,
        // loads falls short of 1 + MAX_RETRIES.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        assertEquals(1 + OverlayItem.MAX_RETRIES, module.loads);
        assertFalse(module.isLoading(2));
        assertTrue(module.hasError());
        assertFalse(module.hasCachedAds(0, 2));
    }
}
