/*
 * Runnable that flushes the owner's sink when run, so the flush can be posted to another thread.
 */
package caldeLix.directoryProfile.scrollImSusp;

class HostSyncTask implements Runnable {
    final slotGe owner;
    
    HostSyncTask(slotGe outer) {
        this.owner = outer;
    }
    
    @Override
    public void run() {
        owner.sink.flush();
    }
}
