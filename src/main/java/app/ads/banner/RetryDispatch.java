/*
 * Deferred step queued by RequestTask. When run, it checks the same remote settings, plus setting
 * 11 for codes 3, 4 and 5. It then either only logs or passes the request to postRetry.
 */
package app.ads.banner;

import app.codec.Decoder;

import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;
import bravaTia.daSerialization.log.AppLogger;

class RetryDispatch implements Runnable {
    final RequestTask task;

    RetryDispatch(RequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Codes switched off by the remote configuration are only logged, all others are retried.
        if ((RemoteConfig.isSetting07() || task.outer.consentGiven) && (task.code == 0 || task.code == 8 || task.code == 10)
                || RemoteConfig.isSetting06() && task.code == 1
                || RemoteConfig.isSetting33() && task.code == 11
                || RemoteConfig.isSetting42() && (task.code == 2 || task.code == 6 || task.code == 7 || task.code == 9)
                || RemoteConfig.isSetting11() && (task.code == 3 || task.code == 4 || task.code == 5)) {
            AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 34, new byte[]{}), Decoder.decodeWithSeed((byte) 34, new byte[]{}, new byte[]{}));
        } else {
            // All five request fields pass through unchanged, so the retry repeats the same index,
            // code, duration, label and message.
            task.outer.postRetry(task.index, task.code, task.duration, task.label, task.message);
        }
    }
}
