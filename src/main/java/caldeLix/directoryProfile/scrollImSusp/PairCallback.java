/*
 * Callback that receives two integers, secNum and minNum, on each change.
 */
package caldeLix.directoryProfile.scrollImSusp;

public interface PairCallback {
    void onChange(int secNum, int minNum);
}
