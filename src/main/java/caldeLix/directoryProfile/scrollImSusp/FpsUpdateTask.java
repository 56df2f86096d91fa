package caldeLix.directoryProfile.scrollImSusp;

class FpsUpdateTask implements Runnable {
    final float val$fps;
    FpsUpdateTask(float f) {
        this.val$fps = f;
    }
    @Override
    public void run() {
        equivalentIteration.frameIntervalMs = (long) ((1.0f / this.val$fps) * 1000.0f);
    }
}
