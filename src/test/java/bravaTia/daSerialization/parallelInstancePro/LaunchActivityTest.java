/*
 * Robolectric tests of how LaunchActivity handles key events. The back key must open a confirm
 * dialog, and its negative button must close that dialog. Other keys must pass through to
 * whichever view holds focus. Both tests start the activity through BillingJobsTest.start.
 */
package bravaTia.daSerialization.parallelInstancePro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchActivityTest {
    @Test
    public void backKeyOpensTheConfirmDialog() {
        final LaunchActivity activity = BillingJobsTest.start(LaunchActivity.class);
        // Only ACTION_DOWN is sent, so the dialog has to appear on the down event alone.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The closed state is checked only after BillingJobsTest.idle has run following the click.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        BillingJobsTest.idle();
        assertFalse(dialog.isShowing());
    }

    // Keys other than back reach the focused view
    @Test
    public void otherKeysReachTheFocusedField() {
        final LaunchActivity activity = BillingJobsTest.start(LaunchActivity.class);
        final EditText field = new EditText(activity);
        // The field is laid over the activity's content at a fixed 100x50, so no layout resource
        // is needed to get a focusable editor.
        activity.addContentView(field, new ViewGroup.LayoutParams(100, 50));
        field.requestFocus();
        final View screen = activity.getWindow().getDecorView();
        // EXACTLY specs give the decor view a definite 480x800 size before it is laid out.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800); // a view takes keys once it has been laid out
        // A full press is sent as a down and an up, yet the text ends as the single "a", so the
        // pair inserts one character, not one per event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        assertEquals("a", field.getText().toString());
    }
}
