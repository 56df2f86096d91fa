/*
 * Robolectric tests of directoryRadi, a static bridge that holds the current activity and serves
 * an engine. It posts work to the engine through a dispatcher, and handles vibration, dialogs, the
 * clipboard, URLs, sharing and the splash screen. setUp installs a dispatcher that only collects
 * Runnables in engineQueue. Each test can then see what would reach the engine and run it by hand.
 * The EngineCalls shadow swaps two engine entry points for recorders, so dialog answers and
 * clipboard text can be checked as strings.
 */
package bravaTia.deductionArgument.collectionDefa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DirectoryRadiTest {

    private Activity activity;
    /**
     * Holds every Runnable directoryRadi dispatches; none runs until a test runs it.
     */
    private final List<Runnable> engineQueue = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        directoryRadi.setActivity(activity);
        // From here on, every message meant for the engine is added to engineQueue instead of
        // running.
        directoryRadi.setDispatcher(engineQueue::add);
    }

    @Test
    public void hostOnCreateSetsTheActivityForEveryone() {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            directoryRadi.onCreate(host, null);
        } catch (NullPointerException stops) {
            // schFileButtons looks its sensor service up by a hidden name: the stand-in gives none
        }
        // Although onCreate throws partway, the activity and storageSuffix are already set. The
        // suffix is the file separator followed by the package name.
        assertSame(host, directoryRadi.getActivity());
        assertEquals(File.separator + facClass.getPackageName(), directoryRadi.storageSuffix);
    }

    @Test
    public void messagesReachTheEngineThreadOnlyThroughTheDispatcher() {
        // Each message kind becomes its own task type: a plain toast, a channel toast and a titled
        // toast. Running all three checks they complete without error.
        directoryRadi.showToast("m");
        directoryRadi.showToast("channel", "{}");
        directoryRadi.showTitledToastFor("channel", "{}", 3);
        assertEquals(3, engineQueue.size());
        assertTrue(engineQueue.get(0) instanceof DirectoryRunnable);
        assertTrue(engineQueue.get(1) instanceof PairedEffectTask);
        assertTrue(engineQueue.get(2) instanceof BreakpointTask);
        for (Runnable task : engineQueue) {
            task.run();
        }

        // With no dispatcher set, a message is dropped rather than queued, so the count stays at
        // three.
        directoryRadi.setDispatcher(null);
        directoryRadi.showToast("dropped");
        assertEquals(3, engineQueue.size());
    }

    @Test
    public void vibrationPatternIsBuiltFromTheRecordedTimestamps() {
        // resetState runs first, so the pattern is built from only the two pairs recorded below.
        directoryRadi.resetState();
        directoryRadi.recordTimestamps(100, 200);
        directoryRadi.recordTimestamps(50, 300);
        // Worked case: the pairs (100, 200) and (50, 300) give 0, 200, 50, 300, 100, 0. intervalMs
        // is the sum of that pattern: 200 + 50 + 300 + 100 = 650.
        directoryRadi.startVibration(false);
        assertEquals(Arrays.asList(0L, 200L, 50L, 300L, 100L, 0L), directoryRadi.cachedItems);
        assertEquals(650L, directoryRadi.intervalMs);

        final ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // vibrateFor(0) vibrates for 15 ms. cancelVibration stops the vibrator and resets
        // intervalMs to 0.
        directoryRadi.vibrateFor(0);
        assertEquals(15L, vibrator.getMilliseconds());
        directoryRadi.cancelVibration();
        assertTrue(vibrator.isCancelled());
        assertEquals(0L, directoryRadi.intervalMs);
    }

    /**
     * Replaces two static engine calls of directoryRadi in tests that name this shadow.
     * breakpointClea is recorded as status/text/button, and flushPrepRa as its text alone.
     */
    @Implements(directoryRadi.class)
    public static class EngineCalls {
        /**
         * The list is static and shared by every test using the shadow, so each such test clears
         * it first.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void breakpointClea(String status, String text, int button) {
            calls.add(status + "/" + text + "/" + button);
        }

        @Implementation
        protected static void flushPrepRa(String text) {
            calls.add(text);
        }
    }

    // The clipboard is looked up by a hidden name; this activity hands it over when asked by that name
    public static class ClipboardActivity extends Activity {
        @Override
        public Object getSystemService(String name) {
            // An empty service name is answered with the clipboard service; every other name
            // passes through unchanged.
            return super.getSystemService(name.isEmpty() ? Context.CLIPBOARD_SERVICE : name);
        }
    }

    /**
     * Builds a prompt with a title, a message, an input field, and negative and neutral buttons,
     * then shows it with the given status. "typed" plus the status is put into the field before
     * the shown dialog is returned.
     */
    private AlertDialog prompt(int status) {
        DialogHelper.setTitle("Name");
        DialogHelper.setMessage("Who?");
        DialogHelper.addInputField();
        DialogHelper.setNegativeButton("No");
        DialogHelper.setNeutralButton("Later");
        DialogHelper.show(status);
        ((EditText) DialogHelper.inputView).setText("typed" + status);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    @Config(shadows = EngineCalls.class)
    public void enginePromptShowsItsStepsAndEachAnswerReachesTheEngine() {
        EngineCalls.calls.clear();
        final AlertDialog shown = prompt(7);
        assertTrue(shown.isShowing());
        assertEquals("Name", shadowOf(shown).getTitle().toString());
        assertEquals("Who?", shadowOf(shown).getMessage().toString());
        assertSame(DialogHelper.inputView, shadowOf(shown).getView());
        assertEquals("No", shown.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Neutral answers with button 1. Negative and cancel both answer with 2. Each answer
        // carries its status and typed text, but reaches the engine only once the queue is run.
        shown.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        prompt(8).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        prompt(9).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        for (Runnable task : engineQueue) {
            task.run();
        }
        assertEquals(Arrays.asList("7/typed7/1", "8/typed8/2", "9/typed9/2"), EngineCalls.calls);

        // showDialog shows its message in a new dialog once the prompts are done with.
        directoryRadi.showDialog("Title", "Message");
        assertEquals("Message", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    // The engine's notice is a dialog of its own: the prompt after it, or open under it, keeps its own steps
    @Test
    @Config(shadows = EngineCalls.class)
    public void noticeLeavesTheEnginePromptAlone() {
        EngineCalls.calls.clear();
        // The dismissed notice leaves nothing behind: the next prompt shows "Rename" and an empty
        // message.
        directoryRadi.showDialog("Notice", "Progress saved");
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        DialogHelper.setTitle("Rename");
        DialogHelper.addInputField();
        DialogHelper.setNegativeButton("No");
        DialogHelper.show(46);
        final AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rename", shadowOf(shown).getTitle().toString());
        assertEquals("", shadowOf(shown).getMessage().toString());

        // A notice opened while the prompt is up does not change the prompt's answer. Its negative
        // click still gives 46, empty text and button 2, and the text is empty because nothing was
        // typed.
        directoryRadi.showDialog("Notice", "Again");
        assertEquals("Again", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        shown.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        engineQueue.get(0).run();
        assertEquals(Arrays.asList("46//2"), EngineCalls.calls);
    }

    @Test
    @Config(shadows = EngineCalls.class)
    public void clipboardTextReachesTheEngine() {
        EngineCalls.calls.clear();
        final Activity host = Robolectric.buildActivity(ClipboardActivity.class).setup().get();
        ((ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "copied"));
        directoryRadi.setActivity(host);
        // readClipboard returns true and queues the text. The text reaches flushPrepRa only once
        // the first queued task runs.
        assertTrue(directoryRadi.readClipboard());
        shadowOf(Looper.getMainLooper()).idle();
        engineQueue.get(0).run();
        assertEquals(Arrays.asList("copied"), EngineCalls.calls);
    }

    @Test
    public void exitDialogOpensAndItsDismissButtonGoesBackToTheGame() {
        // handler is cleared first, so the check below shows that showExitDialog itself installed
        // the ExitDialogCallback.
        AppHelper.handler = null;
        AppHelper.showExitDialog();
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHelper.handler instanceof ExitDialogCallback);

        // The positive button closes the dialog without finishing the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void openUrlAndShareStartTheirIntents() {
        // openUrl returns true and starts an activity whose data is the given URL. shareContent
        // starts a chooser.
        assertTrue(directoryRadi.openUrl("https://example.org/page"));
        assertEquals(Uri.parse("https://example.org/page"), shadowOf(activity).getNextStartedActivity().getData());

        directoryRadi.shareContent(new String[]{"file"}, "title", "text");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void splashWithoutConfiguredArtFinishesAtOnce() {
        final FrameLayout container = new FrameLayout(activity);
        final int[] calls = new int[2];
        directoryRadi.startSplash(container, new SplashCallback() {
            @Override
            public void onStart() {
                calls[0]++;
            }

            @Override
            public void onFinished() {
                calls[1]++;
            }
        });
        // With no splash art set up, onFinished fires once, onStart never fires, and nothing is
        // added to the container.
        assertEquals(0, calls[0]);
        assertEquals(1, calls[1]);
        assertEquals(0, container.getChildCount());
    }
}
