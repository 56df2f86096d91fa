/*
 * Runnable that rebuilds the shared vibration pattern kept in directoryRadi's static fields, then
 * posts a VibrationTask carrying it on the shared handler after delayMillis. Any runnable already
 * queued there is removed first, so at most one posted task from this path waits at a time. When
 * cachedItems is null, nothing happens beyond that removal. Any exception along the way is caught
 * and logged as warnings.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.os.Handler;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class DelayedVibrationTask implements Runnable {
    final Activity activity;
    final long delayMillis;
    final boolean repeat;

    DelayedVibrationTask(Activity activity, boolean z, long j) {
        this.activity = activity;
        this.repeat = z;
        this.delayMillis = j;
    }

    public void run() {
        try {
            if (directoryRadi.pendingRunnable != null) {
                directoryRadi.handler.removeCallbacks(directoryRadi.pendingRunnable);
            }
            if (directoryRadi.cachedItems != null) {
                // The posted flag makes lastPostAt and a trailing 0 get appended only on the first
                // run; later runs reuse the list as it is.
                if (!directoryRadi.posted) {
                    directoryRadi.cachedItems.add(Long.valueOf(directoryRadi.lastPostAt));
                    directoryRadi.cachedItems.add(Long.valueOf(0));
                    directoryRadi.posted = true;
                }
                // Build the vibration pattern and its total duration, minus the skipped leading segments
                long[] jArr = new long[directoryRadi.cachedItems.size()];
                directoryRadi.intervalMs = 0;
                int i = 0;
                for (int i2 = 0; i2 < directoryRadi.cachedItems.size(); i2++) {
                    jArr[i2] = directoryRadi.cachedItems.get(i2).longValue();
                    long j = directoryRadi.intervalMs;
                    directoryRadi.intervalMs = j + directoryRadi.cachedItems.get(i2).longValue();
                }
                // intervalMs ends as the sum of all entries minus the first scheduleState ones:
                // entries 100, 200, 300, 50, 0 with scheduleState 2 give 650 - 300 = 350. A
                // scheduleState larger than the array length throws, and the catch below logs it.
                while (i < directoryRadi.scheduleState) {
                    long j = directoryRadi.intervalMs;
                    directoryRadi.intervalMs = j - jArr[i];
                    i++;
                }
                // Created lazily; a plain new Handler() binds to the calling thread's Looper.
                if (directoryRadi.handler == null) {
                    directoryRadi.handler = new Handler();
                }
                if (directoryRadi.pendingRunnable != null) {
                    directoryRadi.handler.removeCallbacks(directoryRadi.pendingRunnable);
                }
                directoryRadi.pendingRunnable = new VibrationTask(this, jArr);
                directoryRadi.handler.postDelayed(directoryRadi.pendingRunnable, this.delayMillis);
            }
        } catch (Exception e) {
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}) + e.getMessage());
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
