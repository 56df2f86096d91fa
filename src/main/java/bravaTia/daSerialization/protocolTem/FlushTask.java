/*
 * Runnable that defers a flush of the given SnapshotScheduler to whatever executes it.
 */
package bravaTia.daSerialization.protocolTem;

class FlushTask implements Runnable {
    final SnapshotScheduler target;

    FlushTask(SnapshotScheduler target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.flush();
    }
}
