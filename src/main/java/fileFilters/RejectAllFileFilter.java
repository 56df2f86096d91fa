/*
 * A filter that returns false for every file, so no file is ever accepted.
 */
package fileFilters;

import java.io.File;

public class RejectAllFileFilter implements FileAcceptor {
    @Override
    public boolean accept(File file) {
        return false;
    }
}
