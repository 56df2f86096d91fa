/*
 * Runs a callable under the access control context captured when the wrapper was built, not the
 * one active at call() time, by going through PrivilegedCallableAction.
 */
package bravaTia.daSerialization.concurrent;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

final class PrivilegedCallable<T> implements Callable<T> {

	final Callable<T> callable;

	private final AccessControlContext accessControlContext;

	PrivilegedCallable(Callable<T> callable) {
		this.callable = callable;
		this.accessControlContext = AccessController.getContext();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.util.concurrent.Callable#call()

	 */
	@Override
	public T call() throws Exception {
		try {
			return AccessController.doPrivileged(new PrivilegedCallableAction<T>(this), this.accessControlContext);
		} catch (PrivilegedActionException e) {
			// doPrivileged wraps checked exceptions in PrivilegedActionException, and unwrapping
			// it rethrows the callable's own exception.
			throw e.getException();
		}
	}
}
