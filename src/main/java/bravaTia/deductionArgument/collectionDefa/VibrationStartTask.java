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
                for (int i = 0; i < VibrationManager.cachedItems.size(); i++) {
                    jArr[i] = ((Long) VibrationManager.cachedItems.get(i)).longValue();
                    long j = VibrationManager.intervalMs;
                    VibrationManager.intervalMs = j + ((Long) VibrationManager.cachedItems.get(i)).longValue();
                }
                for (int i2 = 0; i2 < VibrationManager.scheduleState; i2++) {
                    long j = VibrationManager.intervalMs;
                    VibrationManager.intervalMs = j - jArr[i2];
                }
                try {
                    Vibrator vibrator = (Vibrator) this.activity.getSystemService(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -13));
                    vibrator.cancel();
                    int repeatIndex;
                    if (!this.repeat) {
                        repeatIndex = -1;
                    } else {
                        repeatIndex = 0;
                    }
                    vibrator.vibrate(jArr, repeatIndex);
                } catch (NullPointerException e) {
                    AppLogger.logWarning(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), e.getMessage());
                }
                VibrationManager.lastScheduledAt = System.currentTimeMillis();
            }
        } catch (Exception e) {
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -13) + e.getMessage());
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -13, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
