package app.ads.banner;

class AdLoaderStop implements Runnable {
    final AdLoader owner;

    AdLoaderStop(AdLoader owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.scheduleRefresh5();
    }
}
