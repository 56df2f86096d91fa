/*
 * Deferred form of a ConnectTask: when run, it passes the task's tag and detail to postLoad.
 */
package app.ads.banner;

class DeferredLaunch implements Runnable {
    final ConnectTask task;

    DeferredLaunch(ConnectTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        final ConnectTask connectTask = task;
        connectTask.outer.postLoad(connectTask.tag, connectTask.detail);
    }
}
