/*
 * Accepts a file only when its last change was strictly more than thresholdMs milliseconds ago.
 */
package fileFilters;

import java.io.File;

public class AgeFileFilter implements FileAcceptor {
    private long thresholdMs;

    public AgeFileFilter(long thresholdMs) {
        this.thresholdMs = thresholdMs;
    }

    @Override
    public boolean accept(File file) {
        // With a threshold of 60000, a file changed 90000 ms ago passes, but one changed exactly
        // 60000 ms ago does not.
        long age = System.currentTimeMillis() - file.lastModified();
        return age > thresholdMs;
    }
}
