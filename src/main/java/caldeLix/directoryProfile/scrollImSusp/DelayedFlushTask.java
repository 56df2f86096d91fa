/*
 * Runnable that calls imageFlushCol.texRaInte(0) and then re-enables inneSplitterCollection. It
 * keeps the AudioFocusListener that created it.
 */
package caldeLix.directoryProfile.scrollImSusp;

class DelayedFlushTask implements Runnable {
    final AudioFocusListener owner;
    DelayedFlushTask(AudioFocusListener audioFocusListener) {
        this.owner = audioFocusListener;
    }
    @Override
    public void run() {
        imageFlushCol.texRaInte(0);
        inneSplitterCollection.setEnabled(true);
    }
}
