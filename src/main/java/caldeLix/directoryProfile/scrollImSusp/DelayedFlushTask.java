package caldeLix.directoryProfile.scrollImSusp;

class DelayedFlushTask implements Runnable {
    final AudioFocusListener this$0;
    DelayedFlushTask(AudioFocusListener audioFocusListener) {
        this.this$0 = audioFocusListener;
    }
    @Override
    public void run() {
        imageFlushCol.texRaInte(0);
        inneSplitterCollection.setEnabled(true);
    }
}
