/*
 * Runs URL downloads either queued on the configured executor or synchronously on the caller's
 * thread. One shared instance must get a config through setConfig before enqueue, cancel or the
 * full download overload, or they throw. enqueue builds a request whose target file sits in a
 * folder chosen by storage type, records the task and any caller listeners in maps keyed by task,
 * and hands it to the executor. download instead runs the task inline and returns the file
 * captured by a result listener. A tag map links view hash codes to strings.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import bravaTia.deductionArgument.collectionDefa.http.download.listener.DownloadListener;
import bravaTia.deductionArgument.collectionDefa.http.download.listener.ProgressListener;
import bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx.ProgressView;

public class DownloadManager {

    /**
     * Created lazily in getInstance without any locking.
     */
    private static DownloadManager instance;

    /**
     * Listed tasks; enqueue and cancel synchronize on this list, and hasTask scans it to reject
     * duplicates.
     */
    List<DownloadTask> tasks = new ArrayList<DownloadTask>();

    /**
     * Caller listeners keyed by task, kept apart from the request, which is given the manager's
     * own listeners instead.
     */
    Map<DownloadTask, DownloadListener> listeners = Collections.synchronizedMap(new HashMap<DownloadTask, DownloadListener>());

    Map<DownloadTask, ProgressListener> progressListeners = Collections.synchronizedMap(new HashMap<DownloadTask, ProgressListener>());


    /**
     * Bound to the main looper and handed to a task together with a view in cancel.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadConfig config;

    private Context appContext;

    /**
     * Keyed by viewHashCode(), so two views returning the same hash share one entry.
     */
    private Map<Integer, String> tags = Collections.synchronizedMap(new HashMap<Integer, String>());

    private DownloadListener defaultListener = new ManagerDownloadListener(this);

    private ProgressListener defaultProgressListener = new ManagerProgressListener(this);

    /**
     * Keeps only the application context, so the long-lived instance holds no reference to the
     * passed context itself.
     */
    private DownloadManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    private void checkConfigured() {
        if (config == null) {
            throw new IllegalStateException(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}));
        }
    }

    // Any other type (e.g. TYPE_3) uses the configured directory itself.
    private File getFileForType(String url, int type) {
        File parentDirectory = config.getDirectory();
        File directory = parentDirectory;
        if (type == StorageType.TYPE_0) {
            directory = new File(parentDirectory.getAbsolutePath() + File.separator + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}));
        } else if (type == StorageType.TYPE_1) {
            directory = new File(parentDirectory.getAbsolutePath() + File.separator + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}));
        } else if (type == StorageType.TYPE_2) {
            directory = new File(parentDirectory.getAbsolutePath() + File.separator + StringDecoder.decodeWithSeed((byte) 9, new byte[]{}, new byte[0]));
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        String fileName = generateFileName(url);
        File file = new File(directory, fileName);
        return file;
    }

    private String generateFileName(String url) {
        // URL hash code, a decoded separator, then the current time in milliseconds; e.g. hash 42
        // at time 1000 gives 42, the separator, then 1000, so repeat calls for one URL usually get
        // new names.
        return url.hashCode() + StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 9, new byte[]{}) + System.currentTimeMillis();
    }

    private boolean hasTask(String tag, String url) {
        // A null tag is compared as the empty string; url must be non-null or equals throws.
        if (tag == null) {
            tag = "";
        }
        // Callers must hold the tasks lock, as enqueue does.
        for (DownloadTask t : tasks) {
            DownloadRequest request = t.getRequest();
            if (tag.equals(request.getTag()) && url.equals(request.getUrl())) {
                return true;
            }
        }
        return false;
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public synchronized void setConfig(DownloadConfig config) {
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decodeWithSeed((byte) 9, new byte[]{}, new byte[0]));
        }
        this.config = config;
    }

    public String getUrlByTag(ProgressView view) {
        // Returns null when no tag is stored under the view's hash code.
        return tags.get(view.viewHashCode());
    }

    public File download(String tag, String url) {
        // Blocks the calling thread until the task has run, placing the file directly in the
        // configured directory.
        File file = getFileForType(url, StorageType.TYPE_3);
        return download(file, tag, url);
    }

    public void removeTag(ProgressView view) {
        tags.remove(view.viewHashCode());
    }

    public void enqueue(int storageType, String tag, String url, DownloadListener listener) {
        enqueue(storageType, tag, url, listener, null);
    }

    public void putTag(ProgressView view, String url) {
        tags.put(view.viewHashCode(), url);
    }


    public void cancel(String tag, String url, ProgressView view) {
        checkConfigured();
        // Attaches the view and main handler to the first task matching tag and URL; if none
        // matches, nothing happens.
        synchronized (tasks) {
            if (tag == null) {
                tag = "";
            }
            for (DownloadTask t : tasks) {
                DownloadRequest request = t.getRequest();
                if (tag.equals(request.getTag()) && url.equals(request.getUrl())) {
                    t.attachCallback(view, mainHandler);
                    break;
                }
            }
        }
    }

    public void enqueue(int storageType, String tag, final String url,
                        DownloadListener listener, ProgressListener progressListener) {
        enqueue(storageType, tag, url, null, listener, progressListener);
    }

    public File download(File directory, String tag, String url) {
        return download(directory, tag, url, null);
    }

    public void enqueue(int storageType, String tag, String url, ProgressView view, DownloadListener listener, ProgressListener progressListener) {
        checkConfigured();
        synchronized (tasks) {
            // A repeat tag and URL pair is dropped silently while the earlier task is still
            // listed, along with the new listeners.
            if (hasTask(tag, url)) {
                return;
            }
            File file = getFileForType(url, storageType);
            // The request gets the manager's default listeners; the caller's ones go into the maps
            // under this task.
            DownloadRequest request = new DownloadRequest(tag, url, file, defaultListener, defaultProgressListener);
            DownloadTask task = new DownloadTask(request, this, view);
            tasks.add(task);
            if (listener != null) {
                listeners.put(task, listener);
            }
            if (progressListener != null) {
                progressListeners.put(task, progressListener);
            }
            if (view != null) {
                // Stores the request's tag, not the URL, under the view's hash code.
                putTag(view, request.getTag());
            }
            config.getExecutor().execute(task);
        }
    }

    public File download(File directory, String tag, String url, ProgressListener progressListener) {
        return download(directory, tag, url, null, progressListener);
    }

    public File download(File directory, String tag, String url, ProgressView view, ProgressListener progressListener) {
        checkConfigured();
        FileResultListener listener = new FileResultListener(this);
        DownloadRequest request = new DownloadRequest(tag, url, directory, listener, progressListener);
        DownloadTask task = new DownloadTask(request, this, view);
        // Runs on the caller's thread, not the executor, and is never added to tasks, so hasTask
        // and cancel cannot see it; getFile is read only after run returns.
        task.setImmediate(true);
        listeners.put(task, listener);
        if (progressListener != null) {
            progressListeners.put(task, progressListener);
        }
        task.run();
        return listener.getFile();
    }

}
