/*
 * Checks that ProgressBarTarget.updateProgress sets the ProgressBar and returns true on the main
 * thread, but returns false and leaves the bar as it was when called from another thread.
 */
package bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressBarTargetTest {

    @Test
    public void progressReachesTheBarOnlyFromTheMainThread() throws Exception {
        // The horizontal style gives a determinate bar, so getProgress reflects the value set.
        final ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null,
                android.R.attr.progressBarStyleHorizontal);
        final ProgressView target = new ProgressBarTarget(bar);

        assertTrue(target.updateProgress(40));
        assertEquals(40, bar.getProgress());

        // Starts true, so a false result can only come from the worker's call.
        final AtomicBoolean fromWorker = new AtomicBoolean(true);
        final Thread worker = new Thread(() -> fromWorker.set(target.updateProgress(90)));
        worker.start();
        // Joining makes the worker's stored result visible before it is read.
        worker.join();
        assertFalse(fromWorker.get());
        // Still 40, not 90, so the worker's call did not touch the bar.
        assertEquals(40, bar.getProgress());
    }
}
