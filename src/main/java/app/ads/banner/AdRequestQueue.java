package app.ads.banner;

import android.os.Handler;

/**
 * Retry gate of one ad type: takes up to {@code limit} requests, each run after a growing delay,
 * until {@link #reset()}.
 */
public class AdRequestQueue {
    private final Handler handler;
    private final int limit;
    private final long delayMillis;
    private int count;
    private Runnable last;

    public AdRequestQueue(Handler handler, int limit, long delayMillis) {
        this.handler = handler;
        this.limit = limit;
        this.delayMillis = delayMillis;
    }

    /** Takes a request to run later; false once the limit is reached. */
    public synchronized boolean request(Runnable task) {
        if (count >= limit) return false;
        count++;
        last = task;
        handler.postDelayed(task, delayMillis * count);
        return true;
    }

    /** Runs the last taken request again at once; false if there is none or the limit is reached. */
    public synchronized boolean requestNow() {
        if (last == null || count >= limit) return false;
        count++;
        handler.post(last);
        return true;
    }

    public synchronized void reset() {
        count = 0;
        last = null;
    }
}
