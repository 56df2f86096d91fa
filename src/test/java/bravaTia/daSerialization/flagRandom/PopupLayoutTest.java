/*
 * Checks that PopupAdapter shows its popup on an activity and that the layout's button closes it
 * and clears popupWindow. It then checks that a later show on another activity roots the popup's
 * container in that activity's window.
 */
package bravaTia.daSerialization.flagRandom;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import telveTix.TelveTix;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupLayoutTest {

    @Test
    public void popupInflatesItsLayoutAndItsButtonClosesIt() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final PopupAdapter adapter = new PopupAdapter();

        adapter.showPopup(activity);
        assertTrue(adapter.popupWindow.isShowing());

        // The button is found by its resource id in the popup's content view; after the click the
        // field is null, so it can only be read before the click.
        adapter.popupWindow.getContentView().findViewById(TelveTix.StyleIdsAlt.buttonStyle).performClick();
        assertNull(adapter.popupWindow);

        // shown again from another screen, it is anchored in that screen
        final Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        adapter.showPopup(second);
        assertTrue(adapter.popupWindow.isShowing());
        // The container's root view is the second activity's decor view, so the popup is not left
        // attached to the first screen.
        assertSame(second.getWindow().getDecorView(), adapter.container.getRootView());
    }
}
