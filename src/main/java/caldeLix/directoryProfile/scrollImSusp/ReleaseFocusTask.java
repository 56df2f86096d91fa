package caldeLix.directoryProfile.scrollImSusp;

// After the app gave up audio focus, the engine's sound is no longer held back.
class ReleaseFocusTask implements Runnable {
    ReleaseFocusTask() {
    }

    @Override
    public void run() {
        imageFlushCol.texRaInte(0);
    }
}
