/*
 * Checks that AppLogger.init, finding a session key already stored in SafePrefs, writes log lines
 * to a file named after that key under buildLogPath. The file is written off the test thread, so
 * it is polled until the line appears.
 */
package bravaTia.daSerialization.log;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.deductionArgument.collectionDefa.facClass;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLoggerTest {

    @Test
    public void initWithAStoredSessionKeyStartsFileLogging() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // facClass is initialised with the application before prefs and the logger are touched.
        facClass.init(app);
        // the session key a first run stored (its name is hidden, so "")
        SafePrefs.getInstance("").putString("", "sessionA");

        AppLogger.init(app, "");
        AppLogger.logWarning("tag", "written to the log file");

        // The log file's name is the stored key, sessionA.
        final File file = new File(AppLogger.buildLogPath(app), "sessionA");
        String text = "";
        // Polls up to 200 × 20 ms (about 4 s); a missing file reads as empty text, so the asserts
        // below report the failure.
        for (int i = 0; i < 200 && !text.contains("written to the log file"); i++) {
            Thread.sleep(20);
            text = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        }
        // A warning line carries the W marker, and tag and message are joined by two spaces.
        assertTrue(text.contains("W|X-LOG|"));
        assertTrue(text.contains("tag  written to the log file"));
    }
}
