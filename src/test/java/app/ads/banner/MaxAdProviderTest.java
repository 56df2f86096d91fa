/*
 * Drives the MAX ad module under Robolectric on a live Activity, advancing the main looper by hand
 * so the module's posted work runs at chosen points. The first test builds the module by
 * reflection, launches it, and checks that type 2 under slot -1001 fills only after the delayed
 * flush. It then shows an ad and checks the finish callback, the showing flag and the refill. The
 * second test shows two native ads in a row and counts the native views left in the module's
 * frame.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import bravaTia.deductionArgument.collectionDefa.directoryRadi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaxAdProviderTest {

    @Test
    public void launchedModuleLoadsThroughMaxOnceTheSdkIsUpAndShowsAQueuedAd() throws Exception {
        // setup() takes the activity through create, start and resume, so the module attaches to a
        // running screen.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        directoryRadi.setActivity(activity); // as the engine host does
        // recordAttribute.loadModules creates each module this way.
        final OverlayItem module = (OverlayItem) Class.forName(MaxAdProvider.class.getName())
                .getConstructor(Activity.class, Integer.TYPE).newInstance(activity, 1);

        module.launch(activity);
        // idle() runs only what is due now, so the one-second flush is still pending and type 2 is
        // still empty at the next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(module.isInitialized());
        assertFalse(module.hasCachedAds(-1001, 2));

        // SdkInitListener flushes the loads that waited for the SDK one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds of looper time the waiting loads have run, so types 2 and 0 under slot
        // -1001 both hold an ad.
        assertTrue(module.hasCachedAds(-1001, 2));
        assertTrue(module.hasCachedAds(-1001, 0));

        // The finish callback is registered statically on OverlayItem, so it fires whichever
        // module ends a show.
        final AtomicBoolean finished = new AtomicBoolean();
        OverlayItem.addFinishCallback(() -> finished.set(true));
        module.loadAd(activity, -1001, 2, null);
        // The showing flag is set by hand right after loadAd, before idle() lets the posted
        // display run to its end.
        OverlayItem.markShown();
        assertTrue(OverlayItem.isAdShowing());
        shadowOf(Looper.getMainLooper()).idle();

        // MAX displayed, paid and hid the ad: the show is over
        assertTrue(finished.get());
        assertFalse(OverlayItem.isAdShowing());
        assertTrue(module.isHidden());
        // Delta 0.0 means only an exact 0.0 passes.
        assertEquals(0.0, module.sortBidsByPrice(2), 0.0);
        // the shown slot is filled again
        assertTrue(module.hasCachedAds(-1001, 2));
    }

    /**
     * Shows a type-1 native ad twice, then checks that the frame keeps only the latest view and
     * that the first ad is released.
     */
    @Test
    public void eachNativeShowReplacesTheShownAdView() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        directoryRadi.setActivity(activity);
        final MaxAdProvider module = new MaxAdProvider(activity, 1);
        module.launch(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first queued entry is captured before any show, so its ad can be looked up after it
        // has been replaced.
        final NativeAdEntry first = (NativeAdEntry) module.getQueues(1).pendingQueue.peek().getPayload();
        // Each pass needs a ready ad; idle() runs the posted show before the next pass checks the
        // cache again.
        for (int show = 0; show < 2; show++) {
            assertTrue(module.hasCachedAds(-1001, 1));
            module.loadAd(activity, -1001, 1, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Children of other classes are skipped, so the count covers MaxNativeAdView children
        // alone.
        final ViewGroup frame = (ViewGroup) module.adView;
        int shown = 0;
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof MaxNativeAdView) shown++;
        }
        assertEquals(1, shown);
        // the replaced ad is let go
        assertEquals(-1, module.findAdIndex(1, first.getAd()));
        // After two shows of type 1, exactly one entry sits in doneQueue and none in items.
        assertEquals(1, module.getQueues(1).doneQueue.size());
        assertTrue(module.getQueues(1).items.isEmpty());
    }
}
