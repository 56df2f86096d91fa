/*
 * Static factories for LogConfigBuilder's fallback pieces. Each call returns a new object or
 * lambda, except defaultDescribers, which returns the shared immutable empty map.
 */
package bravaTia.logging.config.defaults;

import java.util.Collections;
import java.util.Map;

import app.describe.Describer;
import app.json.Formatter;
import app.json.JsonFormatter;
import app.listing.StringArrayMapper;
import app.text.StringMapper;
import app.thread.ThreadMapper;
import errorHandlers.ErrorCallback;
import errorHandlers.ThrowableErrorHandler;
import log.trace.StackTraceMapper;

/**
 * The values {@code LogConfigBuilder} uses for what is not set.
 */
public final class ConfigDefaults {

    private ConfigDefaults() {
    }

    public static Formatter defaultFormatter() {
        return new JsonFormatter();
    }

    public static StringMapper defaultStringMapper() {
        // Identity: messages pass through unchanged.
        return value -> value;
    }

    public static ErrorCallback defaultErrorCallback() {
        return new ThrowableErrorHandler();
    }

    public static ThreadMapper defaultThreadMapper() {
        return thread -> "Thread: " + thread.getName();
    }

    public static StackTraceMapper defaultStackTraceMapper() {
        // Each frame goes on its own line as a tab, "at " and the frame; an empty trace gives an
        // empty string.
        return trace -> {
            final StringBuilder sb = new StringBuilder();
            for (final StackTraceElement element : trace) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append("\tat ").append(element);
            }
            return sb.toString();
        };
    }

    public static StringArrayMapper defaultStringArrayMapper() {
        // Null lines are skipped, so LogCore's absent thread or trace parts leave no blank line:
        // {null, null, "hi"} gives the dashes, "hi", then the dashes, each on its own line.
        return lines -> {
            final StringBuilder sb = new StringBuilder("----------------");
            for (final String line : lines) {
                if (line != null) {
                    sb.append('\n').append(line);
                }
            }
            return sb.append("\n----------------").toString();
        };
    }

    public static Map<Class<?>, Describer<?>> defaultDescribers() {
        // The map is immutable, so put on it throws UnsupportedOperationException; a caller that
        // adds describers must copy it first.
        return Collections.emptyMap();
    }
}
