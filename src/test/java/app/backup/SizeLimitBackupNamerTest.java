/*
 * Checks that SizeLimitBackupNamer asks for a backup only once a file is past its byte limit, and
 * checks the name it gives the backup at its index.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class SizeLimitBackupNamerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void logFileIsBackedUpOnlyPastItsSizeLimit() throws Exception {
        // Limit 4 and index 1: a file of exactly 4 bytes is within the limit, and 5 bytes is past
        // it.
        final BackupNamer namer = new SizeLimitBackupNamer(4, 1);
        final File log = folder.newFile("app.log");

        Files.write(log.toPath(), new byte[4]);
        assertFalse(namer.needsBackup(log));
        Files.write(log.toPath(), new byte[5]);
        assertTrue(namer.needsBackup(log));
        assertEquals("app.log.bak.1", namer.backupName(log.getName(), namer.getIndex()));
    }
}
