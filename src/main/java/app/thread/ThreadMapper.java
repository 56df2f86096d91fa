package app.thread;

import app.mapping.Mapper;

/**
 * Maps the logging thread to the text written.
 */
public interface ThreadMapper extends Mapper<Thread> {
}
