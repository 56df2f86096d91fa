package io.backup;

import java.io.File;

import app.backup.BackupNamer;

/**
 * Moves a full log file aside under the names its {@link BackupNamer} gives: with a limit,
 * backup i becomes i + 1 and the oldest is dropped; without one (START_INDEX), the first free name is taken.
 */
public final class FileRotator {

    private FileRotator() {
    }

    public static void rotate(File file, BackupNamer namer) {
        final String name = file.getName();
        final String parent = file.getParent();
        final int max = namer.getIndex();
        if (max > BackupNamer.START_INDEX) {
            final File oldest = new File(parent, namer.backupName(name, max));
            if (oldest.exists()) {
                oldest.delete();
            }
            for (int i = max - 1; i > 0; i--) {
                final File backup = new File(parent, namer.backupName(name, i));
                if (backup.exists()) {
                    backup.renameTo(new File(parent, namer.backupName(name, i + 1)));
                }
            }
            file.renameTo(new File(parent, namer.backupName(name, 1)));
        } else if (max == BackupNamer.START_INDEX) {
            for (int i = 1; i < Integer.MAX_VALUE; i++) {
                final File backup = new File(parent, namer.backupName(name, i));
                if (!backup.exists()) {
                    file.renameTo(backup);
                    break;
                }
            }
        }
    }
}
