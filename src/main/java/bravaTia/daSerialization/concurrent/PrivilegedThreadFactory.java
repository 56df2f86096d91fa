/*
 * Adds to the naming thread factory by capturing the creating thread's access control context and
 * context class loader. Each task is wrapped in a PrivilegedRunnable that is given this factory.
 */
package bravaTia.daSerialization.concurrent;

import java.security.AccessControlContext;
import java.security.AccessController;

class PrivilegedThreadFactory extends NamedThreadFactory {

	final AccessControlContext accessControlContext;

	final ClassLoader contextClassLoader;

	PrivilegedThreadFactory() {
		super();
		this.accessControlContext = AccessController.getContext();
		Thread cur = Thread.currentThread();
		this.contextClassLoader = cur.getContextClassLoader();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.util.concurrent.ThreadFactory#newThread(java.lang.Runnable)

	 */
	@Override
	public Thread newThread(final Runnable r) {
		// The thread runs the wrapper, so its name, daemon status and priority come from the
		// parent factory.
		return super.newThread(new PrivilegedRunnable(this,r));
	}
}
