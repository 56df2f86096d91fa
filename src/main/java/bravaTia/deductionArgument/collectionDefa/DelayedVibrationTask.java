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
            if (VibrationManager.pendingRunnable != null) {
                VibrationManager.handler.removeCallbacks(VibrationManager.pendingRunnable);
            }
            if (VibrationManager.cachedItems != null) {
                if (!VibrationManager.posted) {
                    VibrationManager.cachedItems.add(Long.valueOf(VibrationManager.lastPostAt));
                    VibrationManager.cachedItems.add(Long.valueOf(0));
                    VibrationManager.posted = true;
                }
                // Build the vibration pattern and its total duration, minus the skipped leading segments
                long[] jArr = new long[VibrationManager.cachedItems.size()];
                VibrationManager.intervalMs = 0;
                int i = 0;
                for (int i2 = 0; i2 < VibrationManager.cachedItems.size(); i2++) {
                    jArr[i2] = ((Long) VibrationManager.cachedItems.get(i2)).longValue();
                    long j = VibrationManager.intervalMs;
                    VibrationManager.intervalMs = j + ((Long) VibrationManager.cachedItems.get(i2)).longValue();
                }
                while (i < VibrationManager.scheduleState) {
                    long j = VibrationManager.intervalMs;
                    VibrationManager.intervalMs = j - jArr[i];
                    i++;
                }
                if (VibrationManager.handler == null) {
                    VibrationManager.handler = new Handler();
                }
                if (VibrationManager.pendingRunnable != null) {
                    VibrationManager.handler.removeCallbacks(VibrationManager.pendingRunnable);
                }
                VibrationManager.pendingRunnable = new VibrationTask(this, jArr);
                VibrationManager.handler.postDelayed(VibrationManager.pendingRunnable, this.delayMillis);
            }
        } catch (Exception e) {
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}) + e.getMessage());
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
