/*
 * Captures a long at construction and passes it unchanged to OverlayItem.scheduleLoad, so the
 * value is fixed when the task is created.
 */
package app.ads.banner;

class TimedTaskRunner implements Runnable {
    final OverlayItem controller;
    final long seed;

    TimedTaskRunner(OverlayItem controller, long seed) {
        this.controller = controller;
        this.seed = seed;
    }

    @Override
    public void run() {
        controller.scheduleLoad(seed);
    }
}
