/*
 * Runnable that builds the same shared vibration pattern as DelayedVibrationTask from
 * directoryRadi's static cachedItems, but plays it at once on the device Vibrator instead of
 * posting it. It first removes any runnable still queued on the shared handler, so a delayed start
 * cannot fire after this one. After the vibrate attempt it records the time in lastScheduledAt.
 * When cachedItems is null, nothing happens beyond the removal, and any other exception is caught
 * and logged.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.os.Vibrator;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class VibrationStartTask implements Runnable {
    final Activity activity;
    final boolean repeat;

    VibrationStartTask(Activity activity, boolean z) {
        this.activity = activity;
        this.repeat = z;
    }

    public void run() {
        try {
            if (directoryRadi.pendingRunnable != null) {
                directoryRadi.handler.removeCallbacks(directoryRadi.pendingRunnable);
            }
            if (directoryRadi.cachedItems != null) {
                // Guarded by posted, lastPostAt and a trailing 0 are appended only once.
                if (!directoryRadi.posted) {
                    directoryRadi.cachedItems.add(Long.valueOf(directoryRadi.lastPostAt));
                    directoryRadi.cachedItems.add(Long.valueOf(0));
                    directoryRadi.posted = true;
                }
                // Build the vibration pattern and its total duration, minus the skipped leading segments
                long[] jArr = new long[directoryRadi.cachedItems.size()];
                directoryRadi.intervalMs = 0;
                for (int i = 0; i < directoryRadi.cachedItems.size(); i++) {
                    jArr[i] = directoryRadi.cachedItems.get(i).longValue();
                    long j = directoryRadi.intervalMs;
                    directoryRadi.intervalMs = j + directoryRadi.cachedItems.get(i).longValue();
                }
                // Subtracts the first scheduleState entries from the total: entries 40, 60, 20, 0
                // with scheduleState 1 leave 120 - 40 = 80.
                for (int i2 = 0; i2 < directoryRadi.scheduleState; i2++) {
                    long j = directoryRadi.intervalMs;
                    directoryRadi.intervalMs = j - jArr[i2];
                }
                try {
                    Vibrator vibrator = (Vibrator) this.activity.getSystemService(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -13));
                    // Cancelling first stops any vibration still running before the new pattern
                    // starts.
                    vibrator.cancel();
                    int repeatIndex;
                    // Repeat index 0 loops the pattern from its first entry until cancelled; -1
                    // plays it once.
                    if (!this.repeat) {
                        repeatIndex = -1;
                    } else {
                        repeatIndex = 0;
                    }
                    vibrator.vibrate(jArr, repeatIndex);
                } catch (NullPointerException e) {
                    // A missing Vibrator service ends up here and is only logged, and
                    // lastScheduledAt is still stamped afterwards.
                    AppLogger.logWarning(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), e.getMessage());
                }
                directoryRadi.lastScheduledAt = System.currentTimeMillis();
            }
        } catch (Exception e) {
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -13) + e.getMessage());
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
