/*
 * Runnable that waits half a second on its own thread, then asks the shared activity stack to exit
 * the application.
 */
package bravaTia.deductionArgument.collectionDefa;

import app.codec.Decoder;

import bravaTia.daSerialization.activity.ActivityStack;
import bravaTia.daSerialization.log.AppLogger;

class DelayedResetTask implements Runnable {
    DelayedResetTask() {
    }

    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupted sleep is only logged, and the exit below still runs.
            AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -69), e.getMessage());
        }
        ActivityStack.getInstance().exitApplication(null);
    }
}
