package app.ads.banner;

class AdLoaderTimestampTask implements Runnable {
    final AdLoader owner;
    final long timestamp;

    AdLoaderTimestampTask(AdLoader owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public void run() { owner.scheduleReport(timestamp); }
}
