package app.ads.banner;

class DelayedCallTask implements Runnable {
    final AdLoader owner;
    final long delayMillis;

    DelayedCallTask(AdLoader owner, long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        owner.scheduleAfterDelay(delayMillis);
    }
}
