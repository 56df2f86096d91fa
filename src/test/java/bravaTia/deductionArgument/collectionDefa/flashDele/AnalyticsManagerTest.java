/*
 * Checks that a ReportRunnable round reports only while AnalyticsManager has a page on its stack.
 * The static eventSeq counter measures what was sent, and onPageStart and onPageStop push and pop
 * the page.
 */
package bravaTia.deductionArgument.collectionDefa.flashDele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsManagerTest {

    @Test
    public void reportRoundSendsOnlyWhileAPageIsOpen() {
        final Application app = RuntimeEnvironment.getApplication();
        final AnalyticsManager manager = AnalyticsManager.getInstance();
        // eventSeq is static, so the test measures against the value read here instead of assuming
        // zero.
        final int before = AnalyticsManager.eventSeq;
        new ReportRunnable(manager, app).run();
        assertEquals("no page open: nothing reported", before, AnalyticsManager.eventSeq);

        manager.onPageStart("Launch");
        assertFalse(manager.isPageStackEmpty());
        new ReportRunnable(manager, app).run();
        // With "Launch" open, one round advances eventSeq by exactly one.
        assertEquals(before + 1, AnalyticsManager.eventSeq);

        manager.trackEvent("level", "3");
        // trackEvent also advances the same counter by one, giving before + 2.
        assertEquals(before + 2, AnalyticsManager.eventSeq);

        manager.onPageStop("Launch");
        assertTrue(manager.isPageStackEmpty());
    }
}
