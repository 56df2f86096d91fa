/*
 * Robolectric tests of the module layer whose shared state lives in static fields of
 * recordAttribute: a map of modules keyed by base id, the current activity, a suspended flag,
 * value counts and a usage store. Tests build a host, put modules into that map directly, then
 * drive clipboardDereference, MatchSelector and saveInformationProcess. They check the modules'
 * paused and tagged state, the stored usage entries and where a banner lands. Because this state
 * is static, tearDown resets it after each test. The last two tests cover the AutoSizeTextView and
 * InterceptFrameLayout widgets on their own.
 */
package bravaTia.daSerialization.protocolTem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ads.banner.BannerRequest;
import app.ads.banner.MaxAdProvider;
import app.ads.banner.OverlayItem;
import app.ads.banner.Statistic;
import bravaTia.daSerialization.parallelInstancePro.LaunchActivity;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.daSerialization.protocolTem.widget.AutoSizeTextView;
import bravaTia.daSerialization.protocolTem.widget.InterceptFrameLayout;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProtocolTemTest {

    @After
    public void tearDown() {
        // Modules, value counts and the ad container are static, so anything a test registers
        // would otherwise reach the next test's selection and placement.
        recordAttribute.modules.clear();
        recordAttribute.valueCounts = null;
        recordAttribute.taskProvider = new UsageStatsStore(); // each test starts with an empty usage store
        OverlayItem.setAdContainer(null);
    }

    @Test
    public void lifecycleSuspendsAndResumesModules() {
        // setup() takes the activity through create, start and resume, so it is live before it is
        // handed to the modules.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // what InitApplication and the engine host do before the modules start
        facClass.init(activity);
        directoryRadi.setActivity(activity);
        clipboardDereference.initialize(activity);
        // initialize records the activity it is given as recordAttribute.currentActivity.
        assertSame(activity, recordAttribute.currentActivity);
        // Suspend and resume flip recordAttribute.isSuspended back and forth; enable is a separate
        // switch that sets active.
        clipboardDereference.suspendModules();
        assertTrue(recordAttribute.isSuspended);
        clipboardDereference.resumeModules();
        assertFalse(recordAttribute.isSuspended);
        clipboardDereference.enable();
        assertTrue(clipboardDereference.active);
    }

    /**
     * Any RuntimeException from create is swallowed, so the returned host may not have finished
     * creating. facClass and clipboardDereference are therefore initialized on it by hand.
     */
    private static Activity startHost() {
        final ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        try {
            controller.create(); // the engine host registers itself, then stops at a hidden service name
        } catch (RuntimeException stopsAtHiddenName) {
        }
        final Activity host = controller.get();
        facClass.init(host);
        clipboardDereference.initialize(host);
        return host;
    }

    @Test
    public void enginePrioritiesReachTheModulesAndTheNextStartsUsageStore() {
        final Activity host = startHost();
        final MaxAdProvider module = new MaxAdProvider(host, 1);
        recordAttribute.modules.put(module.getBaseId(), module); // as the hidden module list would
        // proSuGuard sends priority 1 for this module's id. Idling the main looper runs what that
        // call posted, after which the module is both paused and tagged.
        clipboardDereference.proSuGuard(module.getBaseId(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(module.isPaused());
        assertTrue(module.isTagged());

        recordAttribute.initialize(); // the next start's store loads what this one saved
        final List<Statistic> loaded = recordAttribute.getCompletedTasks();
        // The reloaded store holds one entry, named by the module's base id and holding 1, the
        // priority sent above.
        assertEquals(1, loaded.size());
        assertEquals(module.getBaseId(), loaded.get(0).getName());
        assertEquals(1, loaded.get(0).getValue());

        // a priority recorded before a start's store has loaded keeps what was stored
        recordAttribute.initialize();
        // Recorded right after a load, "other" is kept alongside the module's saved entry, so the
        // next load finds two entries, not just the new one.
        recordAttribute.taskProvider.recordEntry("other", 2);
        recordAttribute.initialize();
        assertEquals(2, recordAttribute.getCompletedTasks().size());
    }

    // A higher priority sent later takes the tag: only the highest module stays tagged
    @Test
    public void laterHigherPriorityLeavesOnlyItsModuleTagged() {
        final Activity host = startHost();
        final MaxAdProvider first = new MaxAdProvider(host, 1);
        final MaxAdProvider second = new MaxAdProvider(host, 2);
        recordAttribute.modules.put(first.getBaseId(), first);
        recordAttribute.modules.put(second.getBaseId(), second);
        // Priority 2 is sent first and 1 last. After idling, the tag sits on first, the module of
        // the last call, and second loses it.
        clipboardDereference.proSuGuard(second.getBaseId(), 2);
        clipboardDereference.proSuGuard(first.getBaseId(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isTagged());
        assertFalse(second.isTagged());
    }

    @Test
    public void matchSelectorHandsTheBestModuleToItsConsumer() {
        // The activity is only built, not set up; an OverlayItem needs nothing more than a context
        // here.
        final Activity activity = Robolectric.buildActivity(Activity.class).get();
        final OverlayItem low = new OverlayItem(activity, 1);
        final OverlayItem high = new OverlayItem(activity, 2);
        recordAttribute.modules.put(low.getBaseId(), low);
        recordAttribute.modules.put(high.getBaseId(), high);
        final List<OverlayItem> accepted = new ArrayList<>();
        final ProcessorBundle bundle = new ProcessorBundle();
        // The mapper scores each module by the low end of its range: high scores 2 and low scores
        // 1. selectBestMatch passes only the higher score, high, to the consumer, once, and
        // returns true.
        bundle.mapper = new SessionFactory() {
            @Override
            public DoubleRange apply(OverlayItem item) {
                final DoubleRange range = new DoubleRange();
                range.setLow(item == high ? 2D : 1D);
                return range;
            }
        };
        bundle.consumer = new NoOpSessionConsumer() {
            @Override
            public void accept(OverlayItem item) {
                accepted.add(item);
            }
        };
        assertTrue(MatchSelector.selectBestMatch(new ProcessorBundle[]{bundle}, "t"));
        assertEquals(1, accepted.size());
        assertSame(high, accepted.get(0));

        // the default mapper gives -1: nothing fits
        bundle.mapper = new SessionFactory();
        // The default SessionFactory scores every module -1, so no module is accepted and the call
        // returns false.
        assertFalse(MatchSelector.selectBestMatch(new ProcessorBundle[]{bundle}, "t"));
    }

    @Test
    public void interstitialSeesTheQueuedAdOfAConfiguredModule() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        facClass.init(activity);
        directoryRadi.setActivity(activity);
        // With the modules map empty, magForOv(1, 3) is false. Once an OverlayItem built with 1
        // has a request waiting in its queue 2 and is registered, the same call is true.
        assertFalse(saveInformationProcess.magForOv(1, 3));
        final OverlayItem module = new OverlayItem(activity, 1);
        module.getQueues(2).pendingQueue.offer(new BannerRequest<Object>("ad"));
        recordAttribute.modules.put(module.getBaseId(), module);
        assertTrue(saveInformationProcess.magForOv(1, 3));
    }

    // The engine places a banner from the top: its margins count from the container's top
    @Test
    public void bannerPlacedFromTheTopKeepsItsTopMargin() {
        final Activity host = startHost();
        final RelativeLayout container = new RelativeLayout(host);
        OverlayItem.setAdContainer(container);
        final MaxAdProvider module = new MaxAdProvider(host, 1);
        recordAttribute.modules.put(module.getBaseId(), module);
        // With the flag true, the banner gets no ALIGN_PARENT_BOTTOM rule, and the second
        // argument, 7, becomes its top margin.
        saveInformationProcess.icoDestTemporary(5, 7, true, 2, 3, 50, 20);
        final RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
        // getRule returns 0 for a rule that was never set.
        assertEquals(0, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(7, params.topMargin);
    }

    @Test
    public void autoSizeTextViewShrinksLongText() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AutoSizeTextView view = new AutoSizeTextView(activity);
        // setTextSize takes scaled units, so the baseline is read back in pixels rather than
        // assumed to be 40.
        view.setTextSize(40f);
        view.setText("a long line of text that does not fit");
        final float before = view.getTextSize();
        // Robolectric measures a character as one pixel wide: 20 pixels do not fit this text
        view.layout(0, 0, 20, 60);
        // The size is compared only after draw, so the shrinking must have happened by the end of
        // drawing.
        view.draw(new Canvas(Bitmap.createBitmap(20, 60, Bitmap.Config.ARGB_8888)));
        assertTrue(view.getTextSize() < before);

        // with no line limit set, text that fits keeps its size
        final AutoSizeTextView fits = new AutoSizeTextView(activity);
        fits.setTextSize(40f);
        fits.setText("ab");
        final float fitsBefore = fits.getTextSize();
        fits.layout(0, 0, 20, 60);
        fits.draw(new Canvas(Bitmap.createBitmap(20, 60, Bitmap.Config.ARGB_8888)));
        // A zero tolerance means the size must be exactly unchanged, not merely close.
        assertEquals(fitsBefore, fits.getTextSize(), 0f);
    }

    @Test
    public void interceptFrameLayoutSwallowsTouchesOutsideItsTarget() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final InterceptFrameLayout layout = new InterceptFrameLayout(activity);
        final View target = new View(activity);
        layout.addView(target);
        activity.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();
        // The target is laid out by hand over 0..100 on both axes, so (50, 50) falls inside it and
        // (300, 300) outside.
        target.layout(0, 0, 100, 100);
        layout.setTargetView(target);
        // a touch reaches the layout in its own coordinates; the layout sits below the action bar
        final MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0);
        final MotionEvent inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0);
        // While interception is off, even the outside touch passes through. Once it is on, the
        // outside touch is taken and the inside one still passes.
        assertFalse(layout.onInterceptTouchEvent(outside));
        layout.setInterceptEnabled(true);
        assertTrue(layout.onInterceptTouchEvent(outside));
        assertFalse(layout.onInterceptTouchEvent(inside));
    }
}
