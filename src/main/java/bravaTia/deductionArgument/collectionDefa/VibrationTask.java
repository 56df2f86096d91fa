/*
 * Cancels any running vibration. Unless directoryRadi.scheduleState is -1, it then plays the
 * stored pattern and records the time in directoryRadi.lastScheduledAt. When the state is -1, it
 * instead resets directoryRadi.intervalMs to 0.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.os.Vibrator;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class VibrationTask implements Runnable {

    final DelayedVibrationTask host2;

    final long[] pattern;

    VibrationTask(final DelayedVibrationTask host, final long[] pattern) {

        this.host2 = host;

        this.pattern = pattern;
    }

    @Override
    public void run() {

        try {

            Vibrator v = (Vibrator) host2.activity.getSystemService(Decoder.decodeWithSeed((byte) 24, new byte[]{}, new byte[]{}));
            v.cancel();

            if(directoryRadi.scheduleState != -1) {

                // A repeat index of 0 loops the pattern from its first element until it is
                // cancelled, while -1 plays it once.
                v.vibrate(pattern, (host2.repeat ? 0 : -1));
                directoryRadi.lastScheduledAt = System.currentTimeMillis();
            } else {

                directoryRadi.intervalMs = 0;
            }
        } catch(NullPointerException ex) {

            // Only null pointer failures are caught, for example from a null service or a null
            // host activity.
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) 24, new byte[]{}, new byte[]{}), ex.getMessage());
        }
    }
};
