package bravaTia.deductionArgument.collectionDefa.taskqueue;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * TaskScheduler class.
 *
 * <p> Singleton queue that runs posted runnables one at a time on the main thread.
 * Urgent tasks run before the others; urgent tasks are ordered by priority, and tasks
 * of equal rank run in the order they were posted.
 */
public class TaskScheduler {
    public static final boolean DEBUG = true;
    public static final boolean VERBOSE = false;
    private static final String LOG_TAG = Decoder.decode((byte) 46, new byte[]{}, new byte[]{});
    public static final boolean ENABLED = true;
    public static final int DEFAULT_PRIORITY = 0;
    public static final int BACKGROUND_PRIORITY = 45;
    public static final int LOW_PRIORITY = 40;
    public static final int LOW_BATCH = 30;
    public static final int MEDIUM_PRIORITY = 60;
    public static final int NORMAL_PRIORITY = 70;
    public static final int HIGH_PRIORITY = 80;
    public static final int CRITICAL_PRIORITY = 90;
    public static final int CODE_EXECUTE = 1000;
    public static final int MIN_THREADS = 1;
    public static final int MAX_THREADS = 1;
    public static final int MAX_WAIT_MS = 2000;
    public static final int BATCH_SIZE = 20;
    public static final int RETRY_DELAY = 2000;
    public static final int START_DELAY = MAX_WAIT_MS;
    public static final int IDLE_PRIORITY = 50;
    public static final int CODE_NEXT = CODE_EXECUTE + 10;
    boolean destroyed = false;
    private boolean running = false;
    private boolean started = false;
    boolean paused = false;
    boolean pendingResume = false;
    static Queue<PriorityTask> queue = new PriorityBlockingQueue<>();

    private static TaskScheduler instance = null;
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Instantiates a new Singleton instance.
     */
    private TaskScheduler() {
    }

    /**
     * Get instance of the task scheduler.
     *
     * @return the task scheduler
     */
    public static TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    /**
     * Queue an urgent runnable task with the given priority.
     *
     * @param r the runnable
     * @param p the priority of execution
     */
    public static void post(Runnable r, int p) {
        TaskScheduler.postTask(r, p, true);
    }

    /**
     * Enqueue the specified task and information. A null runnable is only logged.
     *
     * @param runnable  Runnable to be scheduled
     * @param priority  Execution priority
     * @param urgent    Is the schedule urgent. Urgent tasks are ordered before all non-urgent tasks
     * @param failFast  Defer the task while the scheduler is paused
     * @param repeating Keep the scheduler running if the task throws
     */
    public static void enqueue(Runnable runnable, int priority, boolean urgent, boolean failFast, boolean repeating) {
        PriorityTask t = new PriorityTask(runnable, priority, urgent, failFast, repeating);
        if (runnable == null) {
            AppLogger.logWarning(LOG_TAG, Decoder.decode((byte) 46, new byte[]{}, new byte[]{}) + t);
            return;
        }
        if (DEBUG) {
            AppLogger.logDebug(LOG_TAG, Decoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 46) + t);
        }

        TaskScheduler.queue.add(t);
        final TaskScheduler scheduler = getInstance();
        if (scheduler.started && !scheduler.running) {
            scheduler.runNext();
        }
    }

    /**
     * Has no tasks.
     *
     * @return the boolean
     */
    public static boolean isIdle() {
        return queue.size() == 0;
    }

    /**
     * Post a task with the given priority and urgency.
     *
     * @param r      The task to execute.
     * @param p      The priority of the task.
     * @param urgent Set to true to order the task before all non-urgent tasks.
     */
    public static void postTask(Runnable r, int p, boolean urgent) {
        TaskScheduler.postWithFlags(r, p, urgent, false);
    }

    /**
     * Post a task that is not repeating.
     *
     * @param r The task to execute.
     * @param p The priority of the task.
     * @param urgent Set to true to order the task before all non-urgent tasks.
     * @param failFast Defer the task while the scheduler is paused
     */
    public static void postWithFlags(Runnable r, int p, boolean urgent, boolean failFast) {
        TaskScheduler.enqueue(r, p, urgent, failFast, false);
    }

    /**
     * Post the task to the main thread handler.
     *
     * @param t Priority task
     */
    private synchronized void executeTask(PriorityTask t) {
        try {
            if (t.getRunnable() == null)
                AppLogger.logWarning(LOG_TAG, Decoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 46));
            else {
                if (DEBUG) {
                    AppLogger.logDebug(LOG_TAG, Decoder.decode((byte) 46, new byte[]{}, new byte[]{}) + t.toString());
                }
                handler.post(new TaskRunner(this, t));
            }
        } catch (Exception e) {
            AppLogger.logWarning(LOG_TAG, Decoder.decode((byte) 46, new byte[]{}, new byte[]{}) + e.getMessage());
            if (!t.getRepeating()) {
                destroyed = true;
                throw new RuntimeException(Decoder.decode((byte) 46, new byte[]{}, new byte[]{}), e);
            }
        }
    }

    /**
     * Call scheduler to start. Only the first call has an effect.
     */
    public void start() {
        if (started)
            return;
        started = true;
        if (DEBUG) {
            AppLogger.logDebug(LOG_TAG, Decoder.decode((byte) 46, new byte[]{}, new byte[]{}) + queue.size());
        }
        runNext();

    }

    /**
     * Destroy the running instance of the task scheduler.
     * The scheduler stops scheduling tasks but does not end the currently active task.
     */
    public void destroy() {
        destroyed = true;
    
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Pause the scheduler; fail-fast tasks are deferred until it is resumed.
     */
    public void pause() {
        paused = true;
    }

    /**
     * Is a task currently running
     *
     * @return the boolean
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * In pause status
     *
     * @return the boolean
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * Resume the scheduler and continue with the queue if a task was deferred while paused.
     */
    public void resume() {
        paused = false;
        if (pendingResume) {
            pendingResume = false;
            runNext();
        }

    }

    /**
     * Gets waiting tasks.
     *
     * @return the queue
     */
    public Queue<PriorityTask> getQueue() {
        return queue;
    }

    /**
     * Run the next queued task.
     * If the scheduler is destroyed or the queue is empty, clear the running flag.
     */
    public synchronized void runNext() {
        if (destroyed) {
            running = false;
            AppLogger.logWarning(LOG_TAG, Decoder.decodeKeyMiddle(new byte[]{}, (byte) 46, new byte[]{}));
        } else if (queue.size() > 0) {
            PriorityTask t = queue.poll();
            if (t != null) {
                running = true;
                executeTask(t);
            }
        } else {
            running = false;
            if (DEBUG) {
                AppLogger.logDebug(LOG_TAG, Decoder.decode((byte) 46, new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reset the currently running instance so that a new task scheduler may take over
     */
    public void reset() {
        AppLogger.logDebug(LOG_TAG, Decoder.decodeKeyMiddle(new byte[]{}, (byte) 46, new byte[]{}) + queue.size());
        queue.clear();
        instance = null;
        destroy();
    }
}
