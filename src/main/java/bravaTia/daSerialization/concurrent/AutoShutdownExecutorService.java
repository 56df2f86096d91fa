package bravaTia.daSerialization.concurrent;

import java.util.concurrent.ExecutorService;

class AutoShutdownExecutorService extends DelegatingExecutorService {

	AutoShutdownExecutorService(ExecutorService executor) {
		super(executor);
	}

	/*
	 * Shutdown the underlying executor service when this object
	 * is finalized.
	 */
	@Override
	protected void finalize() {
		super.shutdown();
	}
}
