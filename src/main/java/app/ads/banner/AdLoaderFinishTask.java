package app.ads.banner;

class AdLoaderFinishTask implements Runnable {
    final AdLoader owner;

    AdLoaderFinishTask(AdLoader owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.markSession(owner.getBaseId());
        owner.isFailed2();
    }
}
