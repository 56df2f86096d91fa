/*
 * Walks the shared ActivityStack through push, top lookup, the keep-screen-on window flag,
 * finishing all but one class, lookup by class and removal. Two activities of different classes
 * give finishActivitiesExcept one to finish and one to keep.
 */
package bravaTia.daSerialization.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStackTest {

    /**
     * A distinct subclass, so the stack can tell the two activities apart by class.
     */
    public static class OtherActivity extends Activity {
    }

    @Test
    public void stackKeepsOrderFinishesOthersAndSetsKeepScreenOn() {
        // The final assertNull needs the stack empty once second is removed, so first must be gone
        // by then and nothing else may be left on the shared instance.
        final ActivityStack stack = ActivityStack.getInstance();
        final Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        final Activity second = Robolectric.buildActivity(OtherActivity.class).setup().get();
        stack.pushActivity(first);
        stack.pushActivity(second);
        assertSame(second, stack.getTopActivity());

        // The flag lands on the window of the top activity, which is second.
        stack.addKeepScreenOn();
        assertTrue((second.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        stack.clearKeepScreenOn();
        assertEquals(0, second.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // first is finished because its class is not OtherActivity; second matches the excepted
        // class and stays.
        stack.finishActivitiesExcept(OtherActivity.class);
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        assertSame(second, stack.findActivity(OtherActivity.class));
        stack.removeActivity(second);
        assertNull(stack.getTopActivity());
    }
}
