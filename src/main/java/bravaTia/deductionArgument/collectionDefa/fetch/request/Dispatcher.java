/*
 * Tracks in-flight RequestTasks in a list guarded by one lock and hands each to the configured
 * executor; tasks remove themselves when they post a result or error. It also keeps error messages
 * keyed by each view's viewHashCode in a synchronized map, which RequestTask reads and clears when
 * delivering.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx.ProgressView;

public class Dispatcher {

    private Executor executor;
    
    private Object lock = new Object();
    //The configuration for this manager
    private RequestConfig config;
    private Map<Integer, String> errorMessages = Collections.synchronizedMap(new HashMap<Integer, String>());
    private List<RequestTask> requests = new ArrayList<>();

    public Dispatcher(RequestConfig requestConfig) {
        this.config = requestConfig;
        this.executor = requestConfig.getExecutor();
    }

    private void addRequest(RequestTask requestTask) {
        synchronized (lock) {
            requests.add(requestTask);
        }
    }

    public void removeRequest(RequestTask requestTask) {
        synchronized (lock) {
            requests.remove(requestTask);
        }
    }

    
    /**
     * A null or empty prefix counts every task; otherwise a task's null prefix becomes "" and
     * cannot match. Example: prefix "ab" over task prefixes "abc", "a" and null gives 1.
     */
    public int countRequestsWithPrefix(String prefix) {
        synchronized (lock) {
            if (!TextUtils.isEmpty(prefix)) {
                int startsWith = 0;
                for (RequestTask requestTask : requests) {
                    String requestPrefix = requestTask.getInfo().getPrefix();
                    if (requestPrefix == null) {
                        requestPrefix = "";
                    }
                    if (requestPrefix.startsWith(prefix)) {
                        startsWith++;
                    }
                }
                return startsWith;
            } else {
                return requests.size();
            }
        }
    }

    
    public void cancelAll() {
        synchronized (lock) {
            for (RequestTask requestTask : requests) {
                requestTask.cancel();
            }

        }
        // Tasks are flagged, not removed here; a task leaves the list when its run sees the flag
        // and posts CANCELLED.
        errorMessages.clear();
    }

    
    public void removeError(ProgressView progressTarget) {
        errorMessages.remove(progressTarget.viewHashCode());
    }

    
    public String getErrorMessage(ProgressView progressTarget) {
        return errorMessages.get(progressTarget.viewHashCode());
    }

    
    /**
     * Attaches the view to the first task whose URL and path both equal the arguments; later
     * matches are left untouched.
     */
    public boolean deliverToMatch(String url, String path, ProgressView progressTarget) {
        synchronized (lock) {
            for (RequestTask requestTask : requests) {
                RequestInfo requestInfo = requestTask.getInfo();
                if(requestInfo.getUrl().equals(url) && requestInfo.getPath().equals(path)) {
                    requestTask.setResult(progressTarget);
                    return true;
                }
            }
        }
        return false;
    }

    
    public RequestConfig getConfig() {
        return config;
    }

    
    public void putErrorMessage(ProgressView progressTarget, String message) {
        errorMessages.put(progressTarget.viewHashCode(), message);
    }

    
    /**
     * Returns a copy taken under the lock, so callers can iterate while tasks are added or
     * removed.
     */
    public List<RequestTask> getRequests() {
        synchronized (lock) {
            List<RequestTask> requestTasks = new ArrayList<>();
            requestTasks.addAll(requests);
            return requestTasks;
        }
    }

    
    public void enqueue(RequestTask requestTask) {
        // Adding before execute means a fast task cannot remove itself before it is listed, which
        // would leave a stale entry.
        addRequest(requestTask);
        executor.execute(requestTask);
    }

}
