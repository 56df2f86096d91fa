/*
 * Runnable that sets loading on directoryRadi, reads memory info for the current activity, then
 * replaces recordAttribute.currentActivity and attaches banners to modules. The memory lookup runs
 * before the activity is replaced, so it sees the previous activity.
 */
package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.ponml.MemoryRecorder;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;
import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

class ConfigureTask implements Runnable {
    @Override
    public void run() {
        directoryRadi.setLoading(true);
        try {
            // Index 1 of the returned array is read; a shorter array or a null entry throws into
            // the catch below, which only logs and lets the method go on.
            String string = MemoryRecorder.getMemoryInfo(recordAttribute.currentActivity)[1];
            if (string.indexOf(Decoder.decode((byte) 105, new byte[]{}, new byte[]{})) != -1) {
                // The parsed value is not used
                Float.valueOf(string.replace(Decoder.decode((byte) 105, new byte[]{},
                        new byte[]{}), ""))
                        .floatValue();
            }
        } catch (Exception e) {
            AppLogger.logWarning(Decoder.decode(new byte[]{}, new byte[]{}, (byte) 105),
                    e.getMessage());
        }
        // Assigned before the loop so every module below is attached to and shown on the same new
        // activity.
        recordAttribute.currentActivity = (equivalentIteration) inneSplitterCollection.getActivity();
        for (OverlayItem module : recordAttribute.modules.values()) {
            // A loaded module always qualifies; with ACTIVE status every module qualifies, loaded
            // or not.
            if (module.isLoadedNow() || recordAttribute.resolveStatus() == ModeEnum.ACTIVE) {
                module.attachActivity(recordAttribute.currentActivity);
                module.showBanner(recordAttribute.currentActivity);
                module.attach(recordAttribute.currentActivity);
            }
        }
    }
}
