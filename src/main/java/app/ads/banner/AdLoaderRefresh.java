package app.ads.banner;

class AdLoaderRefresh implements Runnable {
    final AdLoader owner;

    AdLoaderRefresh(AdLoader owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.markFirstShow(owner.getBaseId());
        owner.initSdk();
    }
}
