package caldeLix.directoryProfile.scrollImSusp;

import okhttp3.Call;

// Cancels every running download of the menu; each call's failure then ends it (DownloadCallback).
class CancelAllTask implements Runnable {
    final robFiMenu menu;

    CancelAllTask(robFiMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        for (Call call : this.menu.pending.values()) {
            call.cancel();
        }
    }
}
