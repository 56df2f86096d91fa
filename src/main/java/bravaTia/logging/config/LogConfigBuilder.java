package bravaTia.logging.config;

import app.describe.Describer;
import app.json.Formatter;
import app.listing.StringArrayMapper;
import app.text.StringMapper;
import app.thread.ThreadMapper;
import errorHandlers.ErrorCallback;
import log.trace.StackTraceMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bravaTia.logging.config.filter.LogFilter;
import bravaTia.logging.config.defaults.ConfigDefaults;

/**
 * Builder for {@link LogConfig} instances.
 */
public class LogConfigBuilder {
    private static final int UNSET_LEVEL = Integer.MIN_VALUE;
    private static final String DEFAULT_TAG = "X-LOG";

    // Package-private so LogConfig constructor (same package) can read these.
    int minLevel = UNSET_LEVEL;
    String tag = DEFAULT_TAG;
    boolean enabled;
    boolean hasOverride;
    String overrideTag;
    int overrideLevel;
    boolean traceEnabled;
    Formatter formatter;
    StringMapper stringMapper;
    ErrorCallback errorCallback;
    ThreadMapper threadMapper;
    StackTraceMapper stackTraceMapper;
    StringArrayMapper stringArrayMapper;
    Map<Class<?>, Describer<?>> describers;
    List<LogFilter> filters;

    /**
     * Creates a new builder with default values.
     */
    public LogConfigBuilder() {
    }

    /**
     * Applies default values for nullable properties.
     */
    private void applyDefaults() {
        if (formatter == null) {
            formatter = ConfigDefaults.defaultFormatter();
        }
        if (stringMapper == null) {
            stringMapper = ConfigDefaults.defaultStringMapper();
        }
        if (errorCallback == null) {
            errorCallback = ConfigDefaults.defaultErrorCallback();
        }
        if (threadMapper == null) {
            threadMapper = ConfigDefaults.defaultThreadMapper();
        }
        if (stackTraceMapper == null) {
            stackTraceMapper = ConfigDefaults.defaultStackTraceMapper();
        }
        if (stringArrayMapper == null) {
            stringArrayMapper = ConfigDefaults.defaultStringArrayMapper();
        }
        if (describers == null) {
            describers = new HashMap<Class<?>, Describer<?>>(ConfigDefaults.defaultDescribers());
        }
    }

    /**
     * Enables trace.
     *
     * @return this builder instance
     */
    public LogConfigBuilder enableTrace() {
        this.traceEnabled = true;
        return this;
    }

    /**
     * Builds a {@link LogConfig} instance from this builder.
     *
     * @return a new LogConfig instance
     */
    public LogConfig build() {
        applyDefaults();
        return new LogConfig(this);
    }

    /**
     * Sets the enabled flag.
     *
     * @return this builder instance
     */
    public LogConfigBuilder turnOn() {
        return enable();
    }

    /**
     * Clears the enabled flag.
     *
     * @return this builder instance
     */
    public LogConfigBuilder disable() {
        this.enabled = false;
        return this;
    }

    /**
     * Adds a log filter to the configuration.
     *
     * @param filter Filter to add
     * @return this builder instance
     */
    public LogConfigBuilder addFilter(LogFilter filter) {
        if (filters == null) {
            filters = new ArrayList<LogFilter>();
        }
        this.filters.add(filter);
        return this;
    }

    /**
     * Sets the enabled flag.
     *
     * @return this builder instance
     */
    public LogConfigBuilder enable() {
        this.enabled = true;
        return this;
    }

    /**
     * Clears the enabled flag.
     *
     * @return this builder instance
     */
    public LogConfigBuilder turnOff() {
        return disable();
    }

    /**
     * Sets an override level with no override tag.
     *
     * @param level Override log level
     * @return this builder instance
     */
    public LogConfigBuilder level(int level) {
        return setLevel(level);
    }

    /**
     * Sets an override level with no override tag.
     *
     * @param level Override log level
     * @return this builder instance
     */
    public LogConfigBuilder setLevel(int level) {
        return setOverride(null, level);
    }

    /**
     * Clears any override settings.
     *
     * @return this builder instance
     */
    public LogConfigBuilder clearOverride() {
        this.hasOverride = false;
        this.overrideTag = null;
        this.overrideLevel = 0;
        return this;
    }

    /**
     * Resets the override settings.
     *
     * @return this builder instance
     */
    public LogConfigBuilder resetOverride() {
        return clearOverride();
    }

    /**
     * Sets the stack trace mapper.
     *
     * @param stackTraceMapper Stack trace mapper
     * @return this builder instance
     */
    public LogConfigBuilder stackTraceMapper(StackTraceMapper stackTraceMapper) {
        this.stackTraceMapper = stackTraceMapper;
        return this;
    }

    /**
     * Registers a describer for a specific class.
     *
     * @param cls       The class to describe
     * @param describer The describer
     * @param <T>       Type of objects to describe
     * @return this builder
     */
    public <T> LogConfigBuilder describer(Class<T> cls, Describer<? super T> describer) {
        if (describers == null)
            describers = new HashMap<Class<?>, Describer<?>>(ConfigDefaults.defaultDescribers());
        describers.put(cls, describer);
        return this;
    }

    /**
     * Sets the formatter.
     *
     * @param formatter Formatter to use
     * @return this builder instance
     */
    public LogConfigBuilder formatter(Formatter formatter) {
        this.formatter = formatter;
        return this;
    }

    /**
     * Disables trace.
     *
     * @return this builder instance
     */
    public LogConfigBuilder noTrace() {
        return disableTrace();
    }

    /**
     * Disables trace.
     *
     * @return this builder instance
     */
    public LogConfigBuilder disableTrace() {
        this.traceEnabled = false;
        return this;
    }

    /**
     * Sets the tag for log messages.
     *
     * @param tag Tag string
     * @return this builder instance
     */
    public LogConfigBuilder tag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Sets the error callback.
     *
     * @param errorCallback Error callback
     * @return this builder instance
     */
    public LogConfigBuilder errorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    /**
     * Sets the minimum log level to output.
     *
     * @param minLevel Minimum log level
     * @return this builder instance
     */
    public LogConfigBuilder minLevel(int minLevel) {
        this.minLevel = minLevel;
        return this;
    }

    /**
     * Sets the string array mapper.
     *
     * @param stringArrayMapper String array mapper
     * @return this builder instance
     */
    public LogConfigBuilder stringArrayMapper(StringArrayMapper stringArrayMapper) {
        this.stringArrayMapper = stringArrayMapper;
        return this;
    }

    /**
     * Sets an override tag and level.
     *
     * @param tag Override tag
     * @param minLevel Override log level
     * @return this builder instance
     */
    public LogConfigBuilder override(String tag, int minLevel) {
        return setOverride(tag, minLevel);
    }

    /**
     * Sets the thread mapper.
     *
     * @param threadMapper Thread mapper
     * @return this builder instance
     */
    public LogConfigBuilder threadMapper(ThreadMapper threadMapper) {
        this.threadMapper = threadMapper;
        return this;
    }

    /**
     * Sets all log filters at once (internal use).
     */
    LogConfigBuilder filters(List<LogFilter> filters) {
        this.filters = filters;
        return this;
    }

    /**
     * Sets the override tag and minimum log level.
     *
     * @param tag Override tag
     * @param minLevel Override log level
     * @return this builder instance
     */
    public LogConfigBuilder setOverride(String tag, int minLevel) {
        this.hasOverride = true;
        this.overrideTag = tag;
        this.overrideLevel = minLevel;
        return this;
    }

    /**
     * Sets all describers at once (internal use).
     */
    LogConfigBuilder describers(Map<Class<?>, Describer<?>> describers) {
        this.describers = describers;
        return this;
    }

    /**
     * Enables trace.
     *
     * @return this builder instance
     */
    public LogConfigBuilder withTrace() {
        return enableTrace();
    }

    /**
     * Sets the string mapper.
     *
     * @param stringMapper String mapper
     * @return this builder instance
     */
    public LogConfigBuilder stringMapper(StringMapper stringMapper) {
        this.stringMapper = stringMapper;
        return this;
    }

    /**
     * Creates a builder with values copied from an existing config.
     */
    public LogConfigBuilder(LogConfig config) {
        this.minLevel = config.minLevel;
        this.tag = config.tag;
        this.enabled = config.enabled;
        this.hasOverride = config.hasOverride;
        this.overrideTag = config.overrideTag;
        this.overrideLevel = config.overrideLevel;
        this.traceEnabled = config.traceEnabled;
        this.formatter = config.formatter;
        this.stringMapper = config.stringMapper;
        this.errorCallback = config.errorCallback;
        this.threadMapper = config.threadMapper;
        this.stackTraceMapper = config.stackTraceMapper;
        this.stringArrayMapper = config.stringArrayMapper;
        if (config.describers != null)
            this.describers = new HashMap<Class<?>, Describer<?>>(config.describers);
        if (config.filters != null)
            this.filters = new ArrayList<LogFilter>(config.filters);
    }

}
