/*
 * Adds the four scheduling methods to the forwarding wrapper. The same executor goes to the
 * superclass as a plain ExecutorService and is also kept here under its scheduled type, so both
 * fields hold one object.
 */
package bravaTia.daSerialization.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A ScheduledExecutorService that hands every call to the executor it wraps.
 */
class DelegatingScheduledExecutorService extends DelegatingExecutorService implements ScheduledExecutorService {

	private final ScheduledExecutorService executor;

	DelegatingScheduledExecutorService(ScheduledExecutorService executor) {
		super(executor);
		this.executor = executor;
	}

	@Override
	public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
		return executor.schedule(command, delay, unit);
	}

	@Override
	public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
		return executor.schedule(callable, delay, unit);
	}

	@Override
	public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
		// Under the standard contract, a run that throws stops all later runs of this task.
		return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
	}

	@Override
	public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
		// The delay counts from the end of one run to the start of the next.
		return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
	}
}
