package bravaTia.daSerialization.download;

class DownloadManagerHolder {

    /**
     * The Singleton of download manager.
     */
    static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManagerHolder() {
    }
}
