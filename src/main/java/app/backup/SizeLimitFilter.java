/*
 * Accepts a file only when its length exceeds maxSize, the same test SizeLimitBackupNamer applies,
 * but it builds no names.
 */
package app.backup;

import java.io.File;

@Deprecated
public class SizeLimitFilter implements FilePredicate {
    private long maxSize;

    public SizeLimitFilter(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(File file) {
        return file.length() > maxSize;
    }
}
