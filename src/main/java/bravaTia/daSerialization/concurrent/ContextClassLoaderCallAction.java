/*
 * Runs the callable held by a ContextClassLoaderCallable, as a privileged action, with that
 * object's loader set as the thread's context class loader, and then puts the previous loader
 * back.
 */
package bravaTia.daSerialization.concurrent;

import java.security.PrivilegedExceptionAction;

class ContextClassLoaderCallAction implements PrivilegedExceptionAction<Object> {

	final ContextClassLoaderCallable delegate;

	ContextClassLoaderCallAction(ContextClassLoaderCallable delegate) {
		this.delegate = delegate;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.security.PrivilegedExceptionAction#run()

	 */
	@Override
	public Object run() throws Exception {
		final Thread curThread = Thread.currentThread();
		ClassLoader oldClassLoader = null;
		try {
			final ClassLoader contextClassLoader = curThread.getContextClassLoader();
			// The loader is swapped only when it differs, so oldClassLoader stays null and nothing
			// is restored when the loaders already match.
			if (this.delegate.loader != contextClassLoader) {
				curThread.setContextClassLoader(this.delegate.loader);
				oldClassLoader = contextClassLoader;
			}
			return this.delegate.callable.call();
		} finally {
			// Restore the former class loader.
			if (oldClassLoader != null) {
				// This runs even when call() throws, so a reused thread does not keep the swapped
				// loader.
				curThread.setContextClassLoader(oldClassLoader);
			}
		}
	}
}
