package bravaTia.daSerialization.download;

/**
 * The download callback.
 * 
 */

public interface DownloadCallback {
    /**
     * On progress.
     * 
     * @param progress the progress.
     */
    void onProgress(int progress);

    /**
     * On error.
     * 
     * @param t the error.
     */
    void onError(Throwable t);

    /**
     * On success.
     * 
     * @param data the downloaded data.
     */
    void onSuccess(byte[] data);

}
