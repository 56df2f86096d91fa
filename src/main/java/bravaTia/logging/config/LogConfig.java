package bravaTia.logging.config;

import app.describe.Describer;
import app.json.Formatter;
import app.listing.StringArrayMapper;
import app.text.StringMapper;
import app.thread.ThreadMapper;
import errorHandlers.ErrorCallback;
import log.trace.StackTraceMapper;

import java.util.List;
import java.util.Map;

import bravaTia.logging.config.filter.LogFilter;

/**
 * Configuration for the logging framework.
 * Contains all settings for logging behavior.
 *
 * Use {@link LogConfigBuilder} to create instances.
 */
public class LogConfig {


    /** Minimum log level to output */
    public final int minLevel;

    /** Tag for log messages */
    public final String tag;

    public final boolean enabled;

    /** Override for tag and level */
    public final boolean hasOverride;

    /** Override tag value */
    public final String overrideTag;

    /** Override level value */
    public final int overrideLevel;

    public final boolean traceEnabled;

    /** String formatter */
    public final Formatter formatter;

    /** String mapper */
    public final StringMapper stringMapper;

    /** Error callback */
    public final ErrorCallback errorCallback;

    /** Thread mapper */
    public final ThreadMapper threadMapper;

    /** Stack trace mapper */
    public final StackTraceMapper stackTraceMapper;

    /** String array mapper */
    public final StringArrayMapper stringArrayMapper;

    /** Registered describers, keyed by class */
    final Map<Class<?>, Describer<?>> describers;

    /** Log filters */
    public final List<LogFilter> filters;

    /**
     * Package-private constructor. Use LogConfigBuilder to create instances.
     *
     * @param builder Configuration builder with default values already applied
     */
    LogConfig(LogConfigBuilder builder) {
        this.minLevel = builder.minLevel;
        this.tag = builder.tag;
        this.enabled = builder.enabled;
        this.hasOverride = builder.hasOverride;
        this.overrideTag = builder.overrideTag;
        this.overrideLevel = builder.overrideLevel;
        this.traceEnabled = builder.traceEnabled;
        this.formatter = builder.formatter;
        this.stringMapper = builder.stringMapper;
        this.errorCallback = builder.errorCallback;
        this.threadMapper = builder.threadMapper;
        this.stackTraceMapper = builder.stackTraceMapper;
        this.stringArrayMapper = builder.stringArrayMapper;
        this.describers = builder.describers;
        this.filters = builder.filters;
    }

    /**
     * Checks if a log level is enabled.
     *
     * @param level Log level to check
     * @return true if this level should be logged
     */
    boolean isLoggable(int level) {
        return level >= minLevel;
    }

    /**
     * Returns the describer for the given value, traversing up the class hierarchy.
     * Returns null if no describer matches.
     */
    @SuppressWarnings("unchecked")
    public <T> Describer<? super T> describerFor(T value) {
        Class<?> cls;
        if (describers == null) return null;
        cls = value.getClass();
        Describer<?> describer;
        do {
            describer = describers.get(cls);
            cls = cls.getSuperclass();
        } while (describer == null && cls != null);
        return (Describer<? super T>) describer;
    }
}
