package app.ads.banner;

class AdLoaderStart implements Runnable {
    final AdLoader owner;

    AdLoaderStart(AdLoader owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.disposeAd();
    }
}
