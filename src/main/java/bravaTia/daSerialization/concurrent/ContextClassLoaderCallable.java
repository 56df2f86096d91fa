/*
 * Captures the creating thread's context class loader and access control context, then on call
 * runs a ContextClassLoaderCallAction built on itself under doPrivileged with that captured
 * context.
 */
package bravaTia.daSerialization.concurrent;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

/**
 * Runs a callable with the context class loader current when it was made.
 */
final class ContextClassLoaderCallable<T> implements Callable<T> {

	final Callable<T> callable;

	final ClassLoader loader;

	private final AccessControlContext accessControlContext;

	ContextClassLoaderCallable(Callable<T> callable) {
		this.callable = callable;
		// Read at construction, not at call time, so a later call on a pool thread still has the
		// submitter's loader.
		this.loader = Thread.currentThread().getContextClassLoader();
		this.accessControlContext = AccessController.getContext();
	}

	@SuppressWarnings("unchecked")
	@Override
	public T call() throws Exception {
		try {
			return (T) AccessController.doPrivileged(new ContextClassLoaderCallAction(this), this.accessControlContext);
		} catch (PrivilegedActionException e) {
			// Unwraps the checked exception, so callers see the callable's own exception.
			throw e.getException();
		}
	}
}
