package caldeLix.directoryProfile.scrollImSusp;

class DelayedFlushTask implements Runnable {
    final AudioFocusListener this$0;
    DelayedFlushTask(AudioFocusListener audioFocusListener) {
        this.this$0 = audioFocusListener;
    }
    @Override
    public void run() {
        AudioFocusManager.setFocusState(0);
        FlushController.setFlushEnabled(true);
    }
}
