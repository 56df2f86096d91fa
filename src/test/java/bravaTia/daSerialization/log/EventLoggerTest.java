/*
 * Exercises the file logging path: an EventLogger is started under LogCore and writes to a file
 * named session, which it rotates once it is past 40 bytes. A second test calls FileRotator
 * directly to check how numbered backups are shifted and the oldest dropped.
 */
package bravaTia.daSerialization.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import app.backup.SizeLimitBackupNamer;
import bravaTia.logging.config.LogConfigBuilder;
import bravaTia.logging.config.LogCore;
import bravaTia.logging.config.format.CleanupStrategy;
import bravaTia.logging.config.printer.LogFileSink;
import bravaTia.logging.config.printer.file.naming.LogFileNameTag;
import fileFilters.AgeFileFilter;
import io.backup.FileRotator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventLoggerTest {

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Polls up to 200 × 20 ms for the file to exist and hold the text; on timeout it returns
     * quietly, and the following asserts report the failure.
     */
    private static void waitFor(File f, String text) throws Exception {
        for (int i = 0; i < 200 && !(f.exists() && read(f).contains(text)); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void logCoreWritesThroughTheFileLoggerAndRotatesAFullFile() throws Exception {
        final File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs");
        // built as AppLogger.init builds it, with a 40-byte limit and two backups
        final EventLogger logger = new RequestBuilder(dir.getPath()).setConfig(new LogFileNameTag("session"))
                .setLabel("pkg")
                .setCallback(new SizeLimitBackupNamer(40, 2))
                .setHandler(new AgeFileFilter(259200000L))
                .setListener(new CleanupStrategy())
                .build();
        // LogCore sends its entries through this logger, so info and error below end up in the
        // session file.
        LogCore.start(new LogConfigBuilder().build(), new LogFileSink(true), logger);

        // This first line is already longer than 40 bytes, so the file is past its limit once it
        // is written.
        LogCore.info("first message of the session, longer than the limit");
        final File current = new File(dir, "session");
        waitFor(current, "first message");
        // the hidden cipher name is empty, so the line is kept as plain text
        assertTrue(read(current).contains("I|X-LOG|first message of the session, longer than the limit"));

        // The full file is moved to session.bak.1 before this entry goes out, so the new session
        // file starts with the error line.
        LogCore.error("second", new IllegalStateException("boom"));
        final File backup = new File(dir, "session.bak.1");
        waitFor(current, "boom");
        assertTrue(backup.exists());
        assertTrue(read(backup).contains("first message"));
        // An error with a throwable is written as the message, a newline, then the trace beginning
        // with the exception's class and message.
        assertTrue(read(current).contains("E|X-LOG|second\njava.lang.IllegalStateException: boom"));
    }

    @Test
    public void rotationShiftsBackupsAndDropsTheOldestPastTheLimit() throws Exception {
        final File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rotate");
        dir.mkdirs();
        // Limit 0 and index 2. Three rotations: the first gives bak.1 = one. The second moves
        // bak.1 to bak.2 and f (two) to bak.1. The third deletes bak.2 (one), moves bak.1 (two) to
        // bak.2 and f (three) to bak.1, so no bak.3 ever appears.
        final SizeLimitBackupNamer namer = new SizeLimitBackupNamer(0, 2);
        final File log = new File(dir, "f");
        for (final String text : new String[]{"one", "two", "three"}) {
            Files.write(log.toPath(), text.getBytes(StandardCharsets.UTF_8));
            FileRotator.rotate(log, namer);
        }
        // The last rotate renamed f away and nothing rewrote it.
        assertFalse(log.exists());
        assertEquals("three", read(new File(dir, "f.bak.1")));
        assertEquals("two", read(new File(dir, "f.bak.2")));
        assertFalse(new File(dir, "f.bak.3").exists());
    }
}
