/*
 * Adapts a PrivilegedAction to Callable by running it directly in call(), without
 * AccessController, and returning the action's result.
 */
package bravaTia.daSerialization.concurrent;

import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

class PrivilegedActionCallable implements Callable<Object> {

	final PrivilegedAction action;

	PrivilegedActionCallable(PrivilegedAction action) {
		this.action = action;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.concurrent.Callable#call()
	 */
	@Override
	public Object call() {
		return this.action.run();
	}
}
