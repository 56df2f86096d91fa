package bravaTia.deductionArgument.collectionDefa.taskqueue;

import app.codec.Decoder;

/**
 * The type Priority task.
 */
public class PriorityTask implements Comparable<PriorityTask> {
    private Runnable runnable;
    private int priority;
    private boolean urgent;
    private int taskId;
    private boolean repeating;
    private boolean failFast;
    private static int serialCounter;
    public PriorityTask(Runnable r, int p, boolean u, boolean f, boolean rep) {
        runnable = r;
        priority = p;
        urgent = u;
        failFast = f;
        repeating = rep;
        taskId = ++serialCounter;
    }

    /**
     * Sets urgent.
     *
     * @param urgent the urgent
     */
    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    /**
     * Set fail fast.
     *
     * @param failFast the fail fast
     */
    public void setFailFast(boolean failFast) {
        this.failFast = failFast;
    }

    /**
     * Gets repeating.
     *
     * @return the boolean
     */
    public boolean getRepeating() {
        return repeating;
    }

    /**
     * Sets repeating.
     *
     * @param repeating the repeat
     */
    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }

    /**
     * Gets priority.
     *
     * @return the priority
     */
    public int getPriority() {
        return priority;
    }


    /**
     * Compare to int.
     * Negative if this task comes first, positive if the other task comes first, 0 for the same task id.
     *
     * @param other the other
     * @return the int
     */
    @Override
    public int compareTo(PriorityTask other) {
        int result = 0;
        if (this.getUrgent() && other.getUrgent()) {
            int thisPriority = this.getPriority();
            int otherPriority = other.getPriority();
            if (thisPriority < otherPriority)
                result = -1;
            else if (thisPriority > otherPriority)
                result = 1;
            else {
                // same priority
                int thisId = this.getTaskId();
                int otherId = other.getTaskId();
                if (thisId < otherId)
                    result = -1;
                else if (thisId > otherId)
                    result = 1;
                else
                    result = 0;
            }
        } else {
            // only one or both not urgent
            if (this.getUrgent() && !other.getUrgent())
                result = -1;
            else if (!this.getUrgent() && other.getUrgent())
                result = 1;
            else {
                // neither are urgent
                int thisId = this.getTaskId();
                int otherId = other.getTaskId();
                if (thisId < otherId)
                    result = -1;
                else if (thisId > otherId)
                    result = 1;
                else
                    result = 0;
            }
        }
        return result;
    }

    /**
     * Gets runnable.
     *
     * @return the runnable
     */
    public Runnable getRunnable() {
        return runnable;
    }

    /**
     * Gets task id.
     *
     * @return the task id
     */
    public int getTaskId() {
        return taskId;
    }

    /**
     * Gets urgent.
     *
     * @return the boolean
     */
    public boolean getUrgent() {
        return urgent;
    }

    /**
     * Sets priority.
     *
     * @param priority the priority
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Gets fail fast.
     *
     * @return the boolean
     */
    public boolean getFailFast() {
        return failFast;
    }


    @Override
    public String toString() {
        return  Decoder.decode((byte) -42, new byte[]{}, new byte[]{}) + taskId +
                Decoder.decode((byte) -42, new byte[]{}, new byte[]{}) + priority +
                Decoder.decode((byte) -42, new byte[]{}, new byte[]{}) + urgent +
                Decoder.decodeKeyMiddle(new byte[]{}, (byte) -42, new byte[]{}) + repeating +
                Decoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -42) + runnable +
                '}';
    }
}
