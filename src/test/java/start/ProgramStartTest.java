/*
 * Builds the Application class named in the merged manifest and the launcher activity from the
 * package's launch intent. Each lifecycle stage runs through step, which records a failure in
 * stops instead of ending the test, and the decor view tree is then dumped into screen. The
 * closing assertions read both collections: the first recorded stop must come from the
 * Application, and the dump must contain the named views. manifestApplication finds the manifest
 * through the path given in test_config.properties.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The start: Robolectric stands in for the phone. The Application and the launcher Activity are the
 * ones the manifest names; they are built and driven through their lifecycle as Android does, and
 * what the screen holds, or where the start stops and why, is printed.
 * Run: mvn -q test -Dtest=ProgramStartTest
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the host; the manifest's own Application is built below
public class ProgramStartTest {

    /**
     * Each entry has the form "<step> stopped: <exception> at <frame>" and follows the order of
     * the step calls, so a failing Application.onCreate lands at index 0.
     */
    private final List<String> stops = new ArrayList<>();
    /**
     * Filled only by printScreen; kept in a field so the final assertion can search the dump.
     */
    private final StringBuilder screen = new StringBuilder();

    @Test
    public void startsTheManifestApplicationAndLauncher() throws Exception {
        final Context host = RuntimeEnvironment.getApplication();
        final String appClass = manifestApplication();
        System.out.println("== Application (manifest): " + appClass);
        // newApplication creates the class and attaches it to the host context without calling
        // onCreate; step does that next.
        final Application app = Instrumentation.newApplication(Class.forName(appClass), host);
        step("Application.onCreate", app::onCreate);

        // getLaunchIntentForPackage returns null when no activity is declared as the launcher,
        // hence the assertNotNull.
        final Intent launch = host.getPackageManager().getLaunchIntentForPackage(host.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        final String activityClass = launch.getComponent().getClassName();
        System.out.println("== Launcher activity (manifest): " + activityClass);
        @SuppressWarnings("unchecked")
        final ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(activityClass), launch);
        step("create", controller::create);
        step("start", controller::start);
        step("resume", controller::resume);
        step("visible", controller::visible);
        // Dumped after visible so the decor view is attached to its window.
        printScreen(controller.get(), screen);
        step("back key", () -> controller.get().dispatchKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // getLatestDialog returns the last dialog shown during the test, which may also come from
        // an earlier step.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== After the back key: " + (dialog == null ? "no dialog"
                : dialog.getClass().getName() + (dialog.isShowing() ? " showing" : " not showing")));
        step("pause", controller::pause);
        step("stop", controller::stop);
        System.out.println("== " + stops.size() + " step(s) stopped");

        // What the start really reaches: the Application stops on the hidden ActivityManager name,
        // and the launcher still shows the engine's GL view inside its content container.
        assertEquals(appClass, app.getClass().getName());
        // The stop text is the assertion message, so a failure shows what really stopped.
        assertTrue(stops.get(0), stops.get(0).startsWith("Application.onCreate stopped")
                && stops.get(0).contains("getCurrentProcessName"));
        assertTrue(screen.toString(), screen.toString().contains("DeferredLayoutFrame")
                && screen.toString().contains("slotGe"));
    }

    /** The Application the manifest names (Robolectric's own host Application stands in its place). */
    private static String manifestApplication() throws Exception {
        final Properties config = new Properties();
        // The properties file gives the merged manifest's path under android_merged_manifest;
        // try-with-resources closes the stream.
        try (InputStream in = ProgramStartTest.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets getAttributeNS match android:name by its namespace URI.
        factory.setNamespaceAware(true);
        final Element application = (Element) factory.newDocumentBuilder()
                .parse(new File(config.getProperty("android_merged_manifest")))
                .getElementsByTagName("application").item(0);
        return application.getAttributeNS("http://schemas.android.com/apk/res/android", "name");
    }

    private void step(final String name, final Runnable step) {
        try {
            step.run();
            // Idling after each step runs what the step posted, so a failure in posted work is
            // charged to this step.
            ShadowLooper.idleMainLooper();
            System.out.println("-- " + name + ": done");
        } catch (Throwable e) {
            final StackTraceElement where = firstOwnFrame(e);
            final String stop = name + " stopped: " + e + (where == null ? "" : " at " + where);
            stops.add(stop);
            System.out.println("-- " + stop);
        }
    }

    private static StackTraceElement firstOwnFrame(final Throwable e) {
        // Walks the cause chain and returns the first frame outside platform, library and test
        // packages; for example, a frame in a bravaTia class is reported.
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                final String c = frame.getClassName();
                if (!c.startsWith("android.") && !c.startsWith("java.") && !c.startsWith("org.robolectric")
                        && !c.startsWith("com.android.") && !c.startsWith("jdk.") && !c.startsWith("sun.")
                        && !c.startsWith("start.")) {
                    return frame;
                }
            }
        }
        // null when every frame lies in an excluded package; step then leaves out the " at" part.
        return null;
    }

    private static void printScreen(final Activity activity, final StringBuilder screen) {
        screen.append("== Screen of ").append(activity.getClass().getSimpleName()).append(":\n");
        print(activity.getWindow().getDecorView(), "   ", screen);
        System.out.print(screen);
    }

    private static void print(final View view, final String indent, final StringBuilder screen) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that have no resource entry, such as
                // generated ones; the hex form is used instead.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #0x" + Integer.toHexString(view.getId());
            }
        }
        String text = "";
        if (view instanceof android.widget.TextView) {
            text = " \"" + ((android.widget.TextView) view).getText() + "\"";
        }
        screen.append(indent).append(view.getClass().getName()).append(id).append(text)
                .append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)").append('\n');
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent grows by two spaces at each level, so the depth in the tree can be
                // read from the dump.
                print(group.getChildAt(i), indent + "  ", screen);
            }
        }
    }
}
