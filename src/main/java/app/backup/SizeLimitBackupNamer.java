/*
 * A backup namer that flags oversized files and reports the index given at construction.
 */
package app.backup;

import java.io.File;

public class SizeLimitBackupNamer extends AbstractBackupNamer {
    private long maxSize;
    private int index;

    public SizeLimitBackupNamer(long maxSize, int index) {
        this.maxSize = maxSize;
        this.index = index;
    }

    @Override
    public boolean accept(File file) {
        // The test is strictly greater, so with maxSize 100 a 100-byte file is rejected and a
        // 101-byte file is accepted.
        return file.length() > maxSize;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
