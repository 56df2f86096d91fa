/*
 * Copies the three axis values and the timestamp at construction, so the engine call in run gets
 * the values as they were when the task was posted.
 */
package caldeLix.directoryProfile.scrollImSusp;

// Hands one accelerometer reading to the engine.
class AccelerationTask implements Runnable {
    final float x;
    final float y;
    final float z;
    final long timestamp;

    AccelerationTask(float x, float y, float z, long timestamp) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        compilerCombBinary.eventReRobustness(this.x, this.y, this.z, this.timestamp);
    }
}
