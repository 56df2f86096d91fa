/*
 * A Mapper specialised to Throwable that adds no methods of its own.
 */
package errorHandlers;

import app.mapping.Mapper;

public interface ErrorCallback extends Mapper<Throwable> {
}
