package app.backup;

public interface BackupNamer extends FilePredicate {
    /**
     * Interface fields are implicitly public, static and final, so this is a constant.
     */
    int START_INDEX = 0;

    public String backupName(String name, int index);

    public int getIndex();
}
