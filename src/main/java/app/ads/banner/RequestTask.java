/*
 * Handles the outcome of one ad request for a slot code. It logs the request, then offers it to
 * that code's AdRequestQueue, and stops if the queue accepts. Otherwise it shows a toast, records
 * an event and clears the loading state. Codes 3, 4 and 5 then count attempts and may dismiss
 * items and attach the banner. Other codes are reported unless the remote settings suppress them.
 */
package app.ads.banner;

import app.codec.Decoder;

import core.application.events.EventLog;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;
import bravaTia.deductionArgument.collectionDefa.relationalSeq.schFileButtons;
import bravaTia.daSerialization.log.AppLogger;

class RequestTask implements Runnable {
    final OverlayItem outer;
    final int index;
    final int code;
    final int duration;
    final String label;
    final String message;

    RequestTask(OverlayItem outer, int index, int code, int duration, String label, String message) {
        this.outer = outer;
        this.index = index;
        this.code = code;
        this.duration = duration;
        this.label = label;
        this.message = message;
    }

    @Override
    public void run() {
        AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61), outer.getBaseId() + Decoder.decodeWithSeed((byte) 61, new byte[]{}, new byte[]{}) + index + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61) + code + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 61, new byte[]{}) + duration + Decoder.decodeWithSeed((byte) 61, new byte[]{}, new byte[]{}) + label + Decoder.decodeWithSeed((byte) 61, new byte[]{}, new byte[]{}) + message);
        // slotFor can return null; that case is only logged as an error, and processing falls
        // through to the toast and reporting.
        final AdRequestQueue queue = outer.slotFor(code);
        if (queue != null) {
            // With setting 51 off, the queue gets a RetryDispatch to run later; with it on,
            // requestNow is asked instead. A true result from either ends this run.
            if (!RemoteConfig.isSetting51()) {
                if (queue.request(new RetryDispatch(this))) return;
            } else {
                if (queue.requestNow()) return;
            }
        } else {
            AppLogger.logError(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61), outer.getBaseId() + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 61, new byte[]{}) + code + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61));
        }
        directoryRadi.showTitledToastFor(Decoder.decodeWithSeed((byte) 61, new byte[]{}, new byte[]{}), outer.toJsonString(index, code), duration);
        EventLog.record(Decoder.decodeWithSeed((byte) 61, new byte[]{}, new byte[]{}), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61) + OverlayItem.lookupString(code) + Decoder.decodeWithSeed((byte) 61, new byte[]{}, new byte[]{}) + outer.getBaseId() + Decoder.decodeWithSeed((byte) 61, new byte[]{}, new byte[]{}) + message + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 61, new byte[]{}) + duration + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61) + label);
        // The loading state for this code is cleared before either branch below runs.
        outer.setLoadingState(code, false);
        // Any code other than 3, 4 and 5 goes through the suppression check only while setting 51
        // is off. With it on, nothing more is done for those codes.
        if (code != 3 && code != 4 && code != 5) {
            if (!RemoteConfig.isSetting51()) {
                // Codes switched off by the remote configuration are only logged.
                if ((RemoteConfig.isSetting07() || outer.consentGiven) && (code == 0 || code == 8 || code == 10)
                        || RemoteConfig.isSetting06() && code == 1
                        || RemoteConfig.isSetting33() && code == 11
                        || RemoteConfig.isSetting42() && (code == 2 || code == 6 || code == 7 || code == 9)) {
                    AppLogger.logVerbose(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61), outer.getBaseId() + Decoder.decodeWithSeed((byte) 61, new byte[]{}, new byte[]{}));
                } else {
                    // Reached, for example, for code 0, 8 or 10 when both setting 07 and consent
                    // are off.
                    outer.reportEvent(index, code, outer.elapsedSince(OverlayItem.animationDurationMs));
                }
            }
        } else {
            // attempts is incremented before the comparison, so this block runs only on the call
            // where the count equals getCount13 exactly. For example, a limit of 3 fires on the
            // third such call and not on later ones. It also needs a non-negative state and
            // getCount11 not equal to 2.
            if (++outer.attempts == RemoteConfig.getCount13() && outer.state >= 0 && RemoteConfig.getCount11() != 2) {
                if (outer.requestsBlocked) {
                    AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 61, new byte[]{}));
                    if (outer.isFirstLoad) outer.dismissItem(-2000, 3);
                    // This check and the next require opposite landscape-lock values, so at most
                    // one of items 4 and 5 is dismissed per pass.
                    if (outer.isSynced && !schFileButtons.isLandscapeLocked()) outer.dismissItem(-2000, 4);
                    if (outer.forceReload && schFileButtons.isLandscapeLocked()) outer.dismissItem(-2000, 5);
                    outer.attachBanner();
                } else {
                    AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61) + outer.requestsBlocked + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 61) + outer.state);
                    outer.state = 0;
                }
            }
            // Codes 3, 4 and 5 are reported whether or not the attempt limit was reached.
            outer.reportEvent(index, code, outer.elapsedSince(OverlayItem.animationDurationMs));
        }
    }
}
