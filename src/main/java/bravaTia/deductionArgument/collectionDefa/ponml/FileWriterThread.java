/*
 * Background loop that drains the records queued in MemoryRecorder.pendingRecords every half
 * second and appends them to the log file through MemoryRecorder.writeToFile. It runs only while
 * MemoryRecorder reports running and loggingEnabled is set, so MemoryRecorder.stop ends it after
 * the current pass.
 */
package bravaTia.deductionArgument.collectionDefa.ponml;

import android.app.Activity;

import java.util.Iterator;

import bravaTia.daSerialization.log.AppLogger;

class FileWriterThread extends Thread {
    final Activity activity;

    FileWriterThread(Activity act) {
        activity = act;
    }

    @Override
    public void run() {
        String contents;
        while (MemoryRecorder.isRunning() && MemoryRecorder.loggingEnabled) {
            try {
                // The list is created lazily by appendRecord, so it is null until the first sample
                // arrives.
                if (MemoryRecorder.pendingRecords != null && MemoryRecorder.pendingRecords.size() > 0) {
                    contents = "";
                    Iterator<String> iter = MemoryRecorder.pendingRecords.iterator();
                    while (iter.hasNext()) {
                        String line = iter.next();
                        contents += line;
                    }
                    // Clearing after concatenation means each queued record is written once; the
                    // list object stays, so the header is never re-added.
                    MemoryRecorder.pendingRecords.clear();

                    MemoryRecorder.writeToFile(activity, contents);
                }
                Thread.sleep(500L);
            } catch (Exception e) {
                AppLogger.logWarning(MemoryRecorder.TAG, e.getMessage());
                MemoryRecorder.running = true;
            }
        }
    }
}
