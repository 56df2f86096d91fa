package bravaTia.daSerialization.concurrent;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Runs a task with the access control context and class loader its factory captured.
 */
class PrivilegedRunnable implements Runnable {

	final PrivilegedThreadFactory factory;

	final Runnable task;

	PrivilegedRunnable(PrivilegedThreadFactory factory, Runnable task) {
		this.factory = factory;
		this.task = task;
	}

	@Override
	public void run() {
		AccessController.doPrivileged(new PrivilegedAction<Object>() {
			@Override
			public Object run() {
				Thread.currentThread().setContextClassLoader(factory.contextClassLoader);
				task.run();
				return null;
			}
		}, factory.accessControlContext);
	}
}
