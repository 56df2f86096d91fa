/*
 * Callback that passes each result's key and flag straight to RemoteConfig.forward and adds no
 * logic of its own.
 */
package bravaTia.daSerialization.protocolTem;

import bravaTia.deductionArgument.collectionDefa.ResultCallback;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

class LogForwarder implements ResultCallback {
    @Override
    public void onResult(String key, String flag) {
        RemoteConfig.forward(key, flag);
    }
}
