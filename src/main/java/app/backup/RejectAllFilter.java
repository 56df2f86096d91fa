/*
 * A FilePredicate whose accept returns false for every file, null included.
 */
package app.backup;

import java.io.File;

public class RejectAllFilter implements FilePredicate {
    @Override
    public boolean accept(File f) {
        return false;
    }
}
