/*
 * Callback interface with a single method that receives two strings, a file type and a resolver.
 */
package caldeLix.directoryProfile.scrollImSusp;

public interface PairCallback2 {
    void onPairResult(String fileType, String resolver);
}
