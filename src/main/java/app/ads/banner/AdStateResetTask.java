/*
 * Runnable wrapper that clears the callback's loading flag before running the wrapped task, so the
 * flag is already false even if the task throws.
 */
package app.ads.banner;

class AdStateResetTask implements Runnable {
    final AdCallback owner;
    final Runnable task;

    AdStateResetTask(AdCallback owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        owner.loading = false;
        task.run();
    }
}
