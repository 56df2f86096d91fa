package app.ads.banner;

class CleanupTask implements Runnable {
    final AdLoader owner;

    CleanupTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onReset3();
    }
}
