/*
 * Checks the TaskScheduler singleton under Robolectric. Tasks posted before start are held, then
 * run in one pass on the main looper once start is called, and a post made after start still runs.
 * The second test checks that an exception thrown by a task comes out of looper idling as a
 * RuntimeException whose cause is that same object. Each test calls reset first because the
 * scheduler is shared static state.
 */
package bravaTia.deductionArgument.collectionDefa.taskqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskSchedulerTest {

    @Test
    public void queuedTasksRunUrgentFirstByPriorityAndLaterPostsStillRun() {
        TaskScheduler.getInstance().reset();
        final List<String> ran = new ArrayList<>();
        // Posted out of order on purpose, so insertion order cannot explain the result: the
        // expected run order follows the priorities 1, then 40, then 1010.
        TaskScheduler.postTask(() -> ran.add("late"), 1010, false);
        TaskScheduler.postWithFlags(() -> ran.add("background"), 40, true, true);
        TaskScheduler.post(() -> ran.add("license"), 1);

        TaskScheduler.getInstance().start();
        // Nothing has run before start; idling the main looper is what drains the queue in this
        // sandbox.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("license", "background", "late"), ran);
        assertTrue(TaskScheduler.isIdle());

        TaskScheduler.post(() -> ran.add("after start"), 80);
        ShadowLooper.idleMainLooper();
        // Index 3 because the three earlier tasks already fill indexes 0 to 2.
        assertEquals("after start", ran.get(3));
    }

    @Test
    public void aFailingTaskStopsTheQueueWithItsOwnError() {
        TaskScheduler.getInstance().reset();
        final IllegalStateException error = new IllegalStateException("task failed");
        TaskScheduler.post(() -> {
            throw error;
        }, 1);
        TaskScheduler.getInstance().start();
        try {
            ShadowLooper.idleMainLooper();
            fail();
        } catch (RuntimeException e) {
            // assertSame compares identity, so the wrapping must keep the thrown object itself as
            // the cause.
            assertSame(error, e.getCause());
        }
    }
}
