/*
 * Checks two overlays under Robolectric. precComFile.popCl covers the root layout given to
 * directoryRadi with a splash, and conHandle removes it again, leaving only the original game
 * view. LoadingOverlay shows and dismisses. After each splash call the main looper is idled so
 * posted view changes take effect before the child count is checked.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.texBusinessLin.precComFile;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashPageTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // facClass receives the application, not the activity.
        facClass.init(activity.getApplication());
        directoryRadi.setActivity(activity);
    }

    @Test
    public void progressSplashCoversTheHostAndLeavesOnlyTheGameViewWhenDone() {
        final RelativeLayout hostRoot = new RelativeLayout(activity);
        final View gameView = new View(activity);
        hostRoot.addView(gameView);
        directoryRadi.setRootLayout(hostRoot);

        precComFile.popCl();
        shadowOf(Looper.getMainLooper()).idle();
        // More than one child means the splash was added next to the game view.
        assertTrue(hostRoot.getChildCount() > 1);

        precComFile.conHandle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, hostRoot.getChildCount());
        // The same view object is left, not a replacement.
        assertSame(gameView, hostRoot.getChildAt(0));

        // shown again once that host has finished: it covers the new host
        activity.finish();
        // A new activity and root layout are given to directoryRadi so the splash has a fresh host
        // to cover.
        final Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        directoryRadi.setActivity(next);
        final RelativeLayout nextRoot = new RelativeLayout(next);
        nextRoot.addView(new View(next));
        directoryRadi.setRootLayout(nextRoot);
        precComFile.popCl();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nextRoot.getChildCount() > 1);
        // Removes the second splash; no assertion follows for this step.
        precComFile.conHandle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingPopupShowsOverTheContentUntilDismissed() {
        final LoadingOverlay overlay = new LoadingOverlay(activity, "loading", "");
        overlay.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlay.isShowing());

        overlay.dismiss();
        // dismiss takes effect without idling the looper.
        assertFalse(overlay.isShowing());
    }
}
