/*
 * Checks that creating an activity through ActivityTracker loads UsageTracker's record. The
 * record's version and limit are compared with facClass's current date and version code, and
 * consumeFlag then reads false because the load already took the flag.
 */
package bravaTia.deductionArgument.collectionDefa.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.lifecycle.ActivityTracker;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsageTrackerTest {

    @Test
    public void activityCreationLoadsTheRecordAndTakesTheOneShotFlag() {
        final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // facClass must be initialised before onActivityCreated, because the expected values below
        // are read from it.
        facClass.init(activity);
        ActivityTracker.onActivityCreated(activity, null);

        // the first load takes the one-shot flag and stamps the record with today's date
        assertEquals(facClass.getCurrentDate(), UsageTracker.getRecord().getVersion());
        // The limit is held as text, so a version code of 12 must read "12".
        assertEquals(String.valueOf(facClass.getVersionCode()), UsageTracker.getRecord().getLimit());
        assertFalse(UsageTracker.consumeFlag());
    }
}
