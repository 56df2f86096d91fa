/*
 * Writes log events to rotating files, one encrypted line per event. log() stamps each call with
 * the current time and queues it. The EventQueue thread then calls writeEvent, so file work stays
 * off the caller's thread. writeEvent asks the rotation Config for a file name and reopens LogFile
 * when that name changes, deleting files the FileAcceptor matches before it does. It hands files
 * the BackupNamer accepts to FileRotator, then formats the line and encrypts it with the key
 * derived in the constructor. LogFile and EventQueue both keep a reference back to this logger.
 */
package bravaTia.daSerialization.log;

import java.io.File;

import app.backup.BackupNamer;
import codec.StringDecoder;
import fileFilters.FileAcceptor;
import io.backup.FileRotator;
import bravaTia.logging.config.sink.file.naming.Config;
import bravaTia.logging.config.format.LogFormatter;
import bravaTia.logging.config.sink.LogSink;
import bravaTia.logging.config.platform.Logger;

public class EventLogger implements LogSink
{
    private static final boolean enabled = true;
    private LogFormatter formatter;
    final String directory;
    private final Config rotationPolicy;
    private final BackupNamer uploader;
    private final FileAcceptor fileFilter;
    private LogFile logFile;
    private volatile EventQueue queue;
    private static final String logTag = StringDecoder.decodeWithSeed((byte)(-105), new byte[0], new byte[0]);
    private String logPath = "";

    EventLogger(final RequestBuilder builder) {
        this.directory = builder.url;
        this.rotationPolicy = builder.config;
        this.uploader = builder.callback;
        this.fileFilter = builder.handler;
        this.formatter = builder.listener;
        // Cipher key for every line: a digest of the builder's label wrapped in two decoded
        // strings. Loggers built with the same label therefore share a key.
        this.logPath = CipherUtils.digest2(StringDecoder.decodeWithTail(new byte[0], new byte[0], (byte)(-105)) + builder.label + StringDecoder.decodeWithSeed((byte)(-105), new byte[0], new byte[0]));
        this.logFile = new LogFile(this);
        this.queue = new EventQueue(this);
        // Creates the log directory up front. LogFile.open also creates any missing parent
        // directories.
        this.ensureDirectory();
    }
    
    /**
     * Deletes each entry directly in the directory that fileFilter accepts. A null listing, such
     * as for a missing directory, deletes nothing.
     */
    private void deleteOldFiles() {
        final File dir = new File(this.directory);
        final File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (final File file : files) {
            if (this.fileFilter.accept(file)) {
                file.delete();
            }

        }
    }    
    
    private void ensureDirectory() {
        final File dir = new File(this.directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    
    /**
     * Called from the queue thread. The rotation name uses the time of writing, not timeMs, so a
     * queued backlog goes into whichever file is current when it is written.
     */
    final void writeEvent(final long timeMs, final int priority, final String tag, final String message) {
        String fname = this.logFile.getName();
        final boolean isClosed = !this.logFile.isOpen();
        if (fname == null || isClosed || this.rotationPolicy.shouldRotate()) {
            final String newFileName = this.rotationPolicy.fileNameFor(priority, System.currentTimeMillis());
            // An empty name drops this event after a warning that carries its message.
            if (newFileName == null || newFileName.trim().length() == 0) {
                Logger.getInstance().warn(StringDecoder.decodeWithTail(new byte[0], new byte[0], (byte)(-105)) + message);
                return;
            }
            // A file is reopened only when the name changed or the current file is closed or gone.
            // Old files are deleted while no file is open.
            if (!newFileName.equals(fname) || isClosed) {
                this.logFile.close();
                this.deleteOldFiles();
                if (!this.logFile.open(newFileName)) {
                    return;
                }
                fname = newFileName;
            }
        }
        final File file = this.logFile.getFile();
        // When the backup namer accepts the current file, the file is closed, handed to
        // FileRotator, and reopened under the same name before the line is written.
        if (this.uploader.accept(file)) {
            this.logFile.close();
            FileRotator.rotate(file, this.uploader);
            if (!this.logFile.open(fname)) {
                return;
            }
        }
        final CharSequence line = this.formatter.format(timeMs, priority, tag, message);
        // Lines are stored encrypted; plain text is written if encryption fails.
        try {
            final String encryptedLine = AesCipher.encrypt(this.logPath, line.toString());
            this.logFile.writeLine(encryptedLine);
        } catch (final Exception e) {
            this.logFile.writeLine(line.toString());
        }
    }
    
    @Override
    public void log(final int priority, final String tag, final String msg) {
        final long now = System.currentTimeMillis();
        // Starts the writer thread on first use, and again after a previous thread has stopped.
        // start() re-checks under its lock, so two racing callers still start only one thread.
        if (!this.queue.isRunning()) {
            this.queue.start();
        }
        this.queue.enqueue(new LogEvent(now, priority, tag, msg));
    }
}
