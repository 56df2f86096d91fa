/*
 * Deferred form of a ConnectRetryTask: when run, it passes the task's tag and detail to postTask.
 */
package app.ads.banner;

class RetryRunnable implements Runnable {
    final ConnectRetryTask task;

    RetryRunnable(ConnectRetryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        final ConnectRetryTask retryTask = task;
        retryTask.outer.postTask(retryTask.tag, retryTask.detail);
    }
}
