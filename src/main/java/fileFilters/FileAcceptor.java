/*
 * A single-method file predicate, implemented by the age-based and reject-all filters.
 */
package fileFilters;

import java.io.File;

public interface FileAcceptor {
    boolean accept(File file);
}
