/*
 * Collects download settings (context, executor, cache directory, thread count and concurrency
 * cap) and passes itself to the DownloadConfig constructor in build. Each setter returns this, so
 * calls can be chained. Before the config is created, build fills in the executor and cache
 * directory if they are still null. Thread count and concurrency are used only to create the
 * default pool.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.fetch.request.ThreadPools;

/**
 * 文件下载配置 Builder
 */
public class DownloadConfigBuilder {
    public static final int DEFAULT_CONCURRENCY = 4;
    public static final int DEFAULT_THREAD_COUNT = 3;
    /**
     * These fields are package-private and have no getters, so only code in this package can read
     * them.
     */
    Context context;
    Executor executor;
    File cacheDir;
    /**
     * Becomes true only when ensureDefaults finds an executor already set; it stays false when the
     * default pool is created.
     */
    boolean executorSet;
    /**
     * 线程池数量
     */
    private int threadCount = DEFAULT_THREAD_COUNT;
    /**
     * 最大并发请求数量（线程池中同时可以运行线程的数量，默认为4，不能调整超过10，）
     */
    private int maxConcurrentRequests = DEFAULT_CONCURRENCY;

    public DownloadConfigBuilder(Context context) {
        // Stores the application context, not the one passed in; a null argument throws
        // NullPointerException here.
        this.context = context.getApplicationContext();
    }

    // 保证 executor、cacheDir 有默认值
    private void ensureDefaults() {
        // This runs at build time, so the default pool gets whatever threadCount and
        // maxConcurrentRequests hold then, whatever order the setters were called in.
        if (executor == null) {
            executor = ThreadPools.createThreadPool(threadCount, maxConcurrentRequests);
        } else {
            executorSet = true;
        }
        if (cacheDir == null) {
            cacheDir = DownloadConfig.getDownloadDir(context, Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -48));
        }
    }

    /**
     * 设置默认线程池数量（覆盖之前的数量）。
     *
     * @param threadCount 线程池数量。
     * @return DownloadConfigBuilder
     * @see {@link #setExecutor}
     * @see {@link #setMaxConcurrentRequests}
     */
    public DownloadConfigBuilder setThreadCount(int threadCount) {
        // After setExecutor this only logs a verbose message; the value is still stored, but
        // ensureDefaults keeps the supplied executor and never reads it.
        if (executor != null) {
            AppLogger.logVerbose(DownloadConfig.getEmpty(), Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -48));
        }

        this.threadCount = threadCount;
        return this;
    }

    public DownloadConfig build() {
        // Must run before the constructor so DownloadConfig receives the filled-in executor and
        // cache directory.
        ensureDefaults();
        return new DownloadConfig(this);
    }

    /**
     * 设置自定义线程池。设置之后，不能使用{@link #setThreadCount}、{@link #setMaxConcurrentRequests}。
     *
     * @param executor 线程池
     * @return DownloadConfigBuilder
     * @see {@link #setThreadCount}
     * @see {@link #setMaxConcurrentRequests}
     */
    public DownloadConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    /**
     * 设置最大的并行请求数量，该设置无法作用于自定义线程池{@link #setExecutor}。
     *
     * @param maxConcurrentRequests 最大的并行请求数量。
     * @return DownloadConfigBuilder
     * @see {@link #setExecutor}
     */
    public DownloadConfigBuilder setMaxConcurrentRequests(int maxConcurrentRequests) {
        if (executor != null) {
            AppLogger.logVerbose(DownloadConfig.getEmpty(), Decoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -48));
        }

        // Clamps into the range 1 to 10: 0 or -5 becomes 1, 25 becomes 10, and 4 stays 4.
        if (maxConcurrentRequests < 1) {
            this.maxConcurrentRequests = 1;
        } else if (maxConcurrentRequests > 10) {
            this.maxConcurrentRequests = 10;
        } else {
            this.maxConcurrentRequests = maxConcurrentRequests;
        }

        return this;
    }

    public DownloadConfigBuilder setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }
}
