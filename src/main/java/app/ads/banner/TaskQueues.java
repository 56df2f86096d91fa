/*
 * Holds three public, mutable collections of BannerRequest<T>, two blocking queues and a list,
 * with no methods coordinating them.
 */
package app.ads.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskQueues<T> {
    public LinkedBlockingQueue<BannerRequest<T>> pendingQueue = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<BannerRequest<T>> doneQueue = new LinkedBlockingQueue<>();
    /**
     * Unlike the two LinkedBlockingQueue fields, this ArrayList is not thread-safe.
     */
    public List<BannerRequest<T>> items = new ArrayList<>();
}
