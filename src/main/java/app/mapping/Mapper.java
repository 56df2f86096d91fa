package app.mapping;

/**
 * Turns a value into the text a log line shows.
 */
public interface Mapper<T> {
    String describe(T value);
}
