package caldeLix.directoryProfile.scrollImSusp;

import java.io.IOException;

import okhttp3.Call;

// Cancels the downloads still waiting for a slot, each reported to the engine as a cancelled call is
// (DownloadCallback.onFailure), then every running download; each call's failure then ends it.
class CancelAllTask implements Runnable {
    final robFiMenu menu;

    CancelAllTask(robFiMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        synchronized (this.menu.waitQueue) {
            for (Runnable waiting : this.menu.waitQueue) {
                inneSplitterCollection.queueRunnable(new ScheduleMaintainTask(this.menu,
                        ((DownloadTask) waiting).callId, 0, new IOException("Canceled").toString(), null));
            }
            this.menu.waitQueue.clear();
        }
        for (Call call : this.menu.pending.values()) {
            call.cancel();
        }
    }
}
