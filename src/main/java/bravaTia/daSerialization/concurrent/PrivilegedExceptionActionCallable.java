/*
 * Runs a PrivilegedExceptionAction as a Callable, directly and without doPrivileged, so its
 * exceptions pass through unwrapped.
 */
package bravaTia.daSerialization.concurrent;

import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;

class PrivilegedExceptionActionCallable implements Callable<Object> {

	final PrivilegedExceptionAction<?> action;

	PrivilegedExceptionActionCallable(PrivilegedExceptionAction<?> action) {
		this.action = action;
	}

	@Override
	public Object call() throws Exception {
		return this.action.run();
	}
}
