/*
 * Runnable that calls pauseServices on the LaunchActivity given at construction.
 */
package bravaTia.daSerialization.parallelInstancePro;

class StopTask implements Runnable {
    final LaunchActivity owner;

    StopTask(LaunchActivity type) {
        owner = type;
    }

    @Override
    public void run() {
        owner.pauseServices();
    }
}
