/*
 * Runnable that, when run, runs the wrapped runnable on the calling thread.
 */
package bravaTia.daSerialization.protocolTem;

class RunnableWrapper implements Runnable {
    final Runnable runnable;

    RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
