package app.backup;

public interface BackupNamer extends FilePredicate {
    /**
     * Interface fields are implicitly public, static and final, so this is a constant.
     */
    int START_INDEX = 0;

    public String backupName(String name, int index);

    public int getIndex();

    /** The name EventLogger uses for {@link #accept(java.io.File)}. */
    default boolean needsBackup(java.io.File file) {
        return accept(file);
    }
}
