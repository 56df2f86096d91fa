/*
 * A single-method test on a File, where each implementation decides which files it accepts.
 */
package app.backup;

import java.io.File;

public interface FilePredicate {

    public boolean accept(File f);
}
