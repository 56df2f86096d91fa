/*
 * Runnable that logs its stored type string at debug level, tagged with this class's fully
 * qualified name.
 */
package bravaTia.deductionArgument.collectionDefa;

import bravaTia.daSerialization.log.AppLogger;

class ActionTask implements Runnable {

    final String type;

    ActionTask(final String type) {
        this.type = type;
    }

    @Override
    public void run() {
        AppLogger.logDebug(ActionTask.class.getName(), type);
    }
}
