package bravaTia.daSerialization.concurrent;

import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/// <summary>
/// A collection of static helper methods for working with executors.
/// </summary>
public class Executors {
	private Executors() {}

	public static ExecutorService newFixedThreadPool(int nThreads) {
		return new ThreadPoolExecutor(nThreads, nThreads, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
	}

	/**
	 * Wraps the given executor.
	 * @param executor the underlying implementation
	 * @return an {@code ExecutorService} instance
	 * @throws NullPointerException if executor null
	 */
	public static ExecutorService delegatingExecutorService(ExecutorService executor) {
		if (executor == null)
			throw new NullPointerException();
		return new DelegatingExecutorService(executor);
	}

	public static ThreadFactory defaultThreadFactory() {
		return new NamedThreadFactory();
	}

	public static ScheduledExecutorService delegatingScheduledExecutorService(ScheduledExecutorService executor) {
		if (executor == null)
			throw new NullPointerException();
		return new DelegatingScheduledExecutorService(executor);
	}


	/**
	 * Returns a {@link Callable} object that, when
	 * called, runs the given task and returns the given result.
	 * @param task the task to run
	 * @param result the result to return
	 * @param <T> the type of the result
	 * @return a callable object
	 * @throws NullPointerException if task null
	 */
	public static <T> Callable<T> callable(Runnable task, T result) {
		if (task == null)
			throw new NullPointerException();
		return new RunnableCallable<T>(task, result);
	}

	/**
	 * Returns a {@link Callable} object that, when
	 * called, runs the given task and returns {@code null}.
	 * @param task the task to run
	 * @return a callable object
	 * @throws NullPointerException if task null
	 */
	public static Callable<Object> callable(Runnable task) {
		if (task == null)
			throw new NullPointerException();
		return new RunnableCallable<Object>(task, null);
	}

	/**
	 * Returns a {@link Callable} object that, when
	 * called, runs the given privileged action and returns its result.
	 * @param action the privileged action to run
	 * @return a callable object
	 * @throws NullPointerException if action null
	 */
	public static Callable<Object> callable(final PrivilegedAction<?> action) {
		if (action == null)
			throw new NullPointerException();
		return new PrivilegedActionCallable(action);
	}

	/**
	 * Returns a {@link Callable} object that, when
	 * called, runs the given privileged exception action.
	 * @param action the privileged exception action to run
	 * @return a callable object
	 * @throws NullPointerException if action null
	 */
	public static Callable<Object> callable(final PrivilegedExceptionAction<?> action) {
		if (action == null)
			throw new NullPointerException();
		return new PrivilegedExceptionActionCallable(action);
	}

	/**
	 * Returns a {@link Callable} object that will, when
	 * called, execute the given {@code callable} under the
	 * access control context current at creation.
	 * @param callable the underlying task
	 * @param <T> the type of the callable's result
	 * @return a callable object
	 * @throws NullPointerException if callable null
	 */
	public static <T> Callable<T> privilegedCallable(Callable<T> callable) {
		if (callable == null)
			throw new NullPointerException();
		return new PrivilegedCallable<T>(callable);
	}

	/**
	 * Returns a {@link Callable} object that will, when
	 * called, execute the given {@code callable} with the
	 * current context class loader as the context class loader.
	 * @param callable the underlying task
	 * @param <T> the type of the callable's result
	 * @return a callable object
	 * @throws NullPointerException if callable null
	 */
	public static <T> Callable<T> privilegedCallableUsingCurrentClassLoader(Callable<T> callable) {
		if (callable == null)
			throw new NullPointerException();
		return new ContextClassLoaderCallable<T>(callable);
	}

	/**
	 * Creates and returns a {@link ThreadFactory} that captures the
	 * current access control context and context class loader.
	 * @return a thread factory
	 */
	public static ThreadFactory privilegedThreadFactory() {
		return new PrivilegedThreadFactory();
	}

	/**
	 * Creates and returns a new single-threaded executor service that is
	 * shut down when it is finalized.
	 */
	public static ExecutorService newSingleThreadExecutor() {
		return new AutoShutdownExecutorService(
			new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()));
	}

	/**
	 * Creates and returns a new single-threaded executor service that is
	 * shut down when it is finalized.
	 * @param threadFactory the factory to use when creating new threads
	 */
	public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
		return new AutoShutdownExecutorService(
			new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory));
	}

	/**
	 * Creates and returns a new thread pool bounded by 0 and <code>Integer.MAX_VALUE</code> number of threads.
	 * Idle threads are kept alive for 60 seconds.
	 */
	public static ExecutorService newCachedThreadPool() {
		return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
	}

	/**
	 * Creates and returns a new thread pool bounded by 0 and <code>Integer.MAX_VALUE</code> number of threads.
	 * Idle threads are kept alive for 60 seconds.
	 * @param threadFactory the factory to use when creating new threads
	 */
	public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory) {
		return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
			threadFactory);
	}

	/**
	 * Creates a new 1-size scheduled thread executor pool.
	 * @return the newly created scheduled thread pool
	 */
	public static ScheduledExecutorService newSingleThreadScheduledExecutor() {
		return new DelegatingScheduledExecutorService(new ScheduledThreadPoolExecutor(1));
	}

	/**
	 * Creates a new 1-size scheduled thread executor pool.
	 * @param threadFactory the factory to use when the executor 
	 * creates a new thread 
	 * @return the newly created scheduled thread pool
	 * @throws NullPointerException if threadFactory is null
	 */
	public static ScheduledExecutorService newSingleThreadScheduledExecutor(ThreadFactory threadFactory) {
		return new DelegatingScheduledExecutorService(new ScheduledThreadPoolExecutor(1, threadFactory));
	}

	/**
	 * Creates a new scheduled thread executor pool.
	 * @param corePoolSize the number of threads to keep in the pool
	 * @return the newly created scheduled thread pool
	 * @throws IllegalArgumentException if <code>corePoolSize < 0</code>
	 */
	public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize) {
		return new ScheduledThreadPoolExecutor(corePoolSize);
	}

	/**
	 * Creates a new scheduled thread pool.
	 * @param corePoolSize the number of threads to keep in the pool
	 * @param threadFactory the factory to use when the executor
	 * creates a new thread
	 * @return the newly created scheduled thread pool
	 * @throws NullPointerException if threadFactory is null
	 * @throws IllegalArgumentException if <code>corePoolSize < 0</code>
	 */
	public static ScheduledExecutorService newScheduledThreadPool(
	    int corePoolSize, ThreadFactory threadFactory) {
		return new ScheduledThreadPoolExecutor(corePoolSize, threadFactory);
	}

	/**
	 * Creates and returns a new thread pool with a fixed number of threads.
	 * @param nThreads number of threads to keep in the pool, even if they are unused
	 * @param threadFactory the factory to use when creating new threads
	 */
	public static ExecutorService newFixedThreadPool(int nThreads, ThreadFactory threadFactory) {
		return new ThreadPoolExecutor(nThreads, nThreads, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
			threadFactory);
	}

}
