package app.ads.banner;

class HideAdTask implements Runnable {
    final AdLoader owner;

    HideAdTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markClick(owner.getBaseId());
        owner.onShow();
    }
}
