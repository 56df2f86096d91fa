package caldeLix.directoryProfile.scrollImSusp;

// Audio focus lost for a while, others may duck.
class FlushTask implements Runnable {
    final AudioFocusListener listener;

    FlushTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        imageFlushCol.texRaInte(3);
    }
}
