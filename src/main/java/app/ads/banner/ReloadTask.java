package app.ads.banner;

class ReloadTask implements Runnable {
    final AdLoader owner;

    ReloadTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scheduleLoad3();
    }
}
