package app.ads.banner;

/**
 * Start load task.
 */
class StartLoadTask implements Runnable {
    final AdLoader owner;

    StartLoadTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scheduleLoad();
    }
}
