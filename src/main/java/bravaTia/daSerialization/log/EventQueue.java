/*
 * Carries log events from any thread to one background thread, which writes them through the
 * owning EventLogger. enqueue adds events to an unbounded queue, and run takes them in arrival
 * order. The running flag is read and written under this object's lock, which lets the logger
 * start a fresh thread after the previous one stops.
 */
package bravaTia.daSerialization.log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import codec.StringDecoder;

class EventQueue implements Runnable
{
    private BlockingQueue<LogEvent> pending;
    final EventLogger owner;
    private volatile boolean running;

    EventQueue(final EventLogger owner) {
        this.owner = owner;
        this.pending = new LinkedBlockingQueue<LogEvent>();
    }
    
    // Starts the single background writer thread once.
    void start() {
        synchronized (this) {
            if (!this.running) {
                new Thread(this).start();
                this.running = true;
            }
        }
    }
    
    /**
     * The queue is unbounded, so put does not wait for space. If the call is interrupted, the
     * event is dropped after a warning.
     */
    void enqueue(final LogEvent event) {
        try {
            this.pending.put(event);
        }
        catch (InterruptedException ex) {
            AppLogger.logWarning(StringDecoder.decodeWithTail(new byte[0], new byte[0], (byte)(-120)), ex.getMessage());
        }
    }
    
    boolean isRunning() {
        synchronized (this) {
            return this.running;
        }
    }
    
    @Override
    public void run() {
        try {
            while (true) {
                final LogEvent event = this.pending.take();
                if (event == null) {
                    break;
                }
                this.owner.writeEvent(event.timestamp, event.level, event.tag, event.message);
            }
        }
        catch (InterruptedException | RuntimeException e) {
            // An interrupt or runtime failure ends this thread. Clearing running lets the next
            // log() call start a new thread, which resumes with the events still queued.
            AppLogger.logWarning(StringDecoder.decodeWithTail(new byte[0], new byte[0], (byte)(-120)), e.getMessage());
            synchronized (this) {
                this.running = false;
            }
        }
    }
}
