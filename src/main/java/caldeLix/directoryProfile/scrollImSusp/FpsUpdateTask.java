/*
 * Sets equivalentIteration.frameIntervalMs from a frame rate, truncated: 60 fps gives 16 ms.
 */
package caldeLix.directoryProfile.scrollImSusp;

class FpsUpdateTask implements Runnable {
    final float fps;
    FpsUpdateTask(float fps) {
        this.fps = fps;
    }
    @Override
    public void run() {
        equivalentIteration.frameIntervalMs = (long) ((1.0f / this.fps) * 1000.0f);
    }
}
