/*
 * Appends ".bak." and the index to a name, so "log" and 2 give "log.bak.2".
 */
package app.backup;

public abstract class AbstractBackupNamer implements BackupNamer {
    @Override
    public String backupName(String name, int index) {
        return name + ".bak." + index;
    }
}
