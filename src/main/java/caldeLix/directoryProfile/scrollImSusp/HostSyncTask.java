package caldeLix.directoryProfile.scrollImSusp;

class HostSyncTask implements Runnable {
    final InputHost owner;
    
    HostSyncTask(InputHost outer) {
        this.owner = outer;
    }
    
    @Override
    public void run() {
        owner.sink.flush();
    }
}
