package app.ads.banner;

class ShowAdTask2 implements Runnable {
    final AdLoader owner;

    ShowAdTask2(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markRendered(owner.getBaseId());
        owner.clearAd();
    }
}
