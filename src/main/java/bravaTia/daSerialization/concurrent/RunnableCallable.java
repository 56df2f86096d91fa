package bravaTia.daSerialization.concurrent;

import java.util.concurrent.Callable;

/**
 * Runs a task and returns a fixed result.
 */
final class RunnableCallable<T> implements Callable<T> {

	final Runnable task;

	final T result;

	RunnableCallable(Runnable task, T result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public T call() {
		task.run();
		return result;
	}
}
