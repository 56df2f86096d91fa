/*
 * Callback interface for media segment events keyed by URL and version: loaded, error, progress
 * and end.
 */
package caldeLix.directoryProfile.scrollImSusp;

public interface MediaEventCallback {
    void onSegmentLoaded(String Url, int ver, int segment, boolean crypt, float duration, boolean nextQueue);
    void onSegmentError(String Url, int ver);
    void onSegmentProgress(String Url, int ver, int downloaded, float duration, boolean cached);
    void onSegmentEnd(String Url, int ver);
}
