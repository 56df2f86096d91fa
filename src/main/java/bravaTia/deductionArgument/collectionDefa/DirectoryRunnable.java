/*
 * Runnable that calls directoryRadi.fiSc with the message and duration it stored, so the call can
 * be queued as a task.
 */
package bravaTia.deductionArgument.collectionDefa;

class DirectoryRunnable implements Runnable {

    final String message;
    final int duration;

    DirectoryRunnable(final String message, final int duration) {
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        directoryRadi.fiSc(message, duration);
    }
}
