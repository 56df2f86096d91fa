/*
 * Wraps one queued task for the scheduler's main-thread handler. A fail-fast task met while paused
 * goes back into the shared static queue at default priority and marks a pending resume. Any other
 * task's runnable runs, is timed and logged, then control returns to the scheduler's runNext.
 */
package bravaTia.deductionArgument.collectionDefa.taskqueue;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Runs one scheduled task on the handler thread and then continues with the next queued task.
 */
class TaskRunner implements Runnable {
    final PriorityTask task;
    final TaskScheduler scheduler;

    TaskRunner(TaskScheduler tqs, PriorityTask t) {
        scheduler = tqs;
        task = t;
    }

    @Override
    public void run() {

        // This branch never calls runNext, so dispatching halts until resume sees pendingResume
        // and restarts the chain.
        if (scheduler.paused && task.getFailFast()) {
            scheduler.pendingResume = true;
            task.setPriority(TaskScheduler.DEFAULT_PRIORITY);
            AppLogger.logDebug(Decoder.decode((byte) 87, new byte[]{}, new byte[]{}),
                    Decoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 87) + task.toString());
            TaskScheduler.queue.add(task);
        } else {
            long started = System.currentTimeMillis();
            AppLogger.logDebug(Decoder.decode((byte) 87, new byte[]{}, new byte[]{}),
                    Decoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 87) + started
                    + Decoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 87) + task.toString());
            try {
                task.getRunnable().run();
            } catch (Exception e) {
                AppLogger.logWarning(Decoder.decode((byte) 87, new byte[]{}, new byte[]{}),
                        Decoder.decodeKeyMiddle(new byte[]{}, (byte) 87, new byte[]{}) + e.getMessage());
                // A non-repeating failure marks the scheduler destroyed, so later runNext calls
                // dispatch nothing, and the exception is rethrown; a repeating task's failure is
                // only logged.
                if (!task.getRepeating()) {
                    scheduler.destroyed = true;
                    throw new RuntimeException(Decoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 87), e);
                }
            }
            long elapsed = System.currentTimeMillis() - started;
            AppLogger.logDebug(Decoder.decode((byte) 87, new byte[]{}, new byte[]{}),
                    Decoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 87) + elapsed
                    + Decoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 87) + task.toString());
            // Each run ends by dispatching the next task, so the queue drains one task at a time.
            scheduler.runNext();
        }
    }
}
