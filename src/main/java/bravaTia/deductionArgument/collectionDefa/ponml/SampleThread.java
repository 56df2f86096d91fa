/*
 * Producer loop that calls MemoryRecorder.appendRecord every 500 ms with an empty state and a
 * fixed decoded memo until stop clears running. Exceptions are logged and sampling continues.
 */
package bravaTia.deductionArgument.collectionDefa.ponml;

import android.app.Activity;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

class SampleThread extends Thread {
    final Activity activity;

    SampleThread(Activity act) {
        activity = act;
    }

    @Override
    public void run() {
        while (MemoryRecorder.isRunning()) {
            try {
                MemoryRecorder.appendRecord(activity, "", StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -50));
                Thread.sleep(500L);
            } catch (Exception e) {
                AppLogger.logWarning(MemoryRecorder.TAG, e.getMessage());
            }
        }
    }
}
