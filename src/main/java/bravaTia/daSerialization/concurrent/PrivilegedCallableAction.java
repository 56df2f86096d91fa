/*
 * Runs the owner's callable as a PrivilegedExceptionAction, so a checked exception it throws
 * reaches doPrivileged's caller wrapped in PrivilegedActionException.
 */
package bravaTia.daSerialization.concurrent;

import java.security.PrivilegedExceptionAction;

class PrivilegedCallableAction<T> implements PrivilegedExceptionAction<T> {

	final PrivilegedCallable<T> owner;

	PrivilegedCallableAction(PrivilegedCallable<T> owner) {
		this.owner = owner;
	}

	@Override
	public T run() throws Exception {
		return this.owner.callable.call();
	}
}
