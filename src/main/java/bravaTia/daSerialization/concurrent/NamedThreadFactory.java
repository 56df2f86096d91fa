/*
 * Creates threads that share one thread group and a name prefix fixed at construction. Pools and
 * threads are each numbered from 1, and every thread is made non-daemon with normal priority.
 */
package bravaTia.daSerialization.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.codec.Decoder;

class NamedThreadFactory implements ThreadFactory {

	/**
	 * This counter is shared by all instances, so each new factory takes the next pool number.
	 */
	private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

	private final ThreadGroup group;

	private final AtomicInteger threadNumber = new AtomicInteger(1);

	private final String namePrefix;

	NamedThreadFactory() {
		SecurityManager s = System.getSecurityManager();
		// Uses the security manager's group when one is installed, and otherwise the constructing
		// thread's group.
		group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
		namePrefix = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 125) + POOL_NUMBER.getAndIncrement() + Decoder.decodeWithSeed(
				(byte) 125, new byte[]{}, new byte[]{});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.concurrent.ThreadFactory#newThread(java.lang.Runnable)
	 */
	@Override
	public Thread newThread(Runnable r) {
		// A stack size of 0 lets the JVM choose. Thread names end in 1, 2, 3 in creation order.
		Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0L);
		// New threads inherit daemon status and priority from the creating thread, so both are
		// reset here.
		if (t.isDaemon()) {
			t.setDaemon(false);
		}
		if (t.getPriority() != Thread.NORM_PRIORITY) {
			t.setPriority(Thread.NORM_PRIORITY);
		}
		return t;
	}
}
