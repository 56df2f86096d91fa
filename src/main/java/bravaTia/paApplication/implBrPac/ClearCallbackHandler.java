package bravaTia.paApplication.implBrPac;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.CallbackHandler;

// When the configuration is (re)loaded a new session begins: the event timers of the last one are cleared.
class ClearCallbackHandler implements CallbackHandler {
    @Override
    public void onSettingsLoaded(int count) {
        AppLogger.logDebug(String.valueOf(count));
        neCheck.lastCallTimes.clear();
    }
}
