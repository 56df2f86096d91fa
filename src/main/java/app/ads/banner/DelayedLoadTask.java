package app.ads.banner;

class DelayedLoadTask implements Runnable {
    final AdLoader owner;
    final long delayMillis;

    DelayedLoadTask(AdLoader owner, long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        owner.scheduleLoad(delayMillis);
    }
}
