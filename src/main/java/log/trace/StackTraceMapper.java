package log.trace;

import app.mapping.Mapper;

/**
 * Maps a stack trace to the text written.
 */
public interface StackTraceMapper extends Mapper<StackTraceElement[]> {
}
