package app.listing;

import app.mapping.Mapper;

/**
 * Maps a list of strings to the text written.
 */
public interface StringArrayMapper extends Mapper<String[]> {
}
