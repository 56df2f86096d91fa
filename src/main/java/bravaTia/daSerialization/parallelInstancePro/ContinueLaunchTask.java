/*
 * Runnable whose run simply calls syncModules on the LaunchActivity given to its constructor.
 */
package bravaTia.daSerialization.parallelInstancePro;

class ContinueLaunchTask implements Runnable {

    final LaunchActivity target;

    ContinueLaunchTask(LaunchActivity target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.syncModules();
    }
}
