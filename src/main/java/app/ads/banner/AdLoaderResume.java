package app.ads.banner;

class AdLoaderResume implements Runnable {
    final AdLoader owner;

    AdLoaderResume(AdLoader owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.onReady2();
    }
}
