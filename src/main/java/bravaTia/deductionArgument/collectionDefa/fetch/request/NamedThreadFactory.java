/*
 * Builds threads for an executor, each named after this class plus a running counter and set to
 * the single priority given at construction.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates the request threads with the given priority.
 */
class NamedThreadFactory implements ThreadFactory {

    /**
     * Atomic, so concurrent newThread calls still get distinct numbers: the first two threads are
     * NamedThreadFactory1 and NamedThreadFactory2.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final int priority;

    NamedThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, NamedThreadFactory.class.getSimpleName() + threadNumber.getAndIncrement());
        t.setPriority(priority);
        return t;
    }
}
