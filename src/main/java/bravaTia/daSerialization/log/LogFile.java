/*
 * Keeps the one open output file for an EventLogger: its name, its File and a buffered writer.
 * open points all three at a file under the owner's directory in append mode, and close clears all
 * three. EventLogger checks isOpen and getName to decide when to reopen, and each line is flushed
 * as soon as it is written.
 */
package bravaTia.daSerialization.log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import codec.StringDecoder;

class LogFile
{
    private BufferedWriter writer;
    private File file;
    private String currentName;
    final EventLogger owner;
    
    LogFile(final EventLogger logger) {
        this.owner = logger;
    }
    
    boolean isOpen() {
        // Also returns false when the file was deleted from disk while still open, which makes
        // writeEvent reopen it.
        return this.writer != null && this.file.exists();
    }
    
    File getFile() {
        return this.file;
    }
    
    /**
     * Write errors are swallowed, so a failed line is lost and no error is reported.
     */
    void writeLine(final String msg) {
        try {
            this.writer.write(msg);
            this.writer.newLine();
            this.writer.flush();
        }
        catch (IOException ex) {}
    }
    
    String getName() {
        return this.currentName;
    }
    
    /**
     * Always returns true and leaves getName null, so writeEvent treats the file as closed until
     * open succeeds again.
     */
    boolean close() {
        if (this.writer != null) {
            try {
                this.writer.close();
            }
            catch (IOException ex) {
                AppLogger.logWarning(StringDecoder.decodeWithSeed((byte)26, new byte[0], new byte[0]), ex.getMessage());
            }
        }
        this.writer = null;
        this.currentName = null;
        this.file = null;
        return true;
    }
    
    // Opens the named file in the owner's directory for appending, creating it when missing.
    boolean open(final String fname) {
        // The name and file are set first. On failure, close() clears them again, so a failed open
        // leaves this object closed.
        this.currentName = fname;
        this.file = new File(this.owner.directory, fname);
        if (!this.file.exists()) {
            try {
                final File parent = this.file.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                this.file.createNewFile();
            }
            catch (IOException ex) {
                AppLogger.logWarning(StringDecoder.decodeWithSeed((byte)26, new byte[0], new byte[0]), ex.getMessage());
                this.close();
                return false;
            }
        }
        try {
            this.writer = new BufferedWriter(new FileWriter(this.file, true));
            return true;
        }
        catch (Exception ex2) {
            AppLogger.logWarning(StringDecoder.decodeWithSeed((byte)26, new byte[0], new byte[0]), ex2.getMessage());
            this.close();
            return false;
        }
    }
}
