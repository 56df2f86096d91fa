/*
 * Runnable that calls imageFlushCol.texRaInte with 2, then
 * inneSplitterCollection.setEnabled(false), in that order.
 */
package caldeLix.directoryProfile.scrollImSusp;

class StopPlaybackTask implements Runnable {

    final AudioFocusListener listener;

    StopPlaybackTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        imageFlushCol.texRaInte(2);
        inneSplitterCollection.setEnabled(false);
    }
}
