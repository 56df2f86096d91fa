package caldeLix.directoryProfile.scrollImSusp;

import okhttp3.Call;

// Cancels every running download (robFiMenu.cancelAll has already ended the waiting ones);
// each call's failure then ends it.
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
