package app.text;

import app.mapping.Mapper;

/**
 * Maps a log message to the text written.
 */
public interface StringMapper extends Mapper<String> {
}
