package app.describe;

import app.mapping.Mapper;

/**
 * Maps a logged object of a class to the text written.
 */
public interface Describer<T> extends Mapper<T> {
}
