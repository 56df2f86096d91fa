/*
 * Keeps a code value and its hashed signature in storage through inneSplitterCollection, and shows
 * a titled toast when a value is accepted. checkAndNotify reads the stored signature and
 * recomputes facClass.hashHex over the required code placed between two decoded strings. Only when
 * these match and the current code is at least the required one does it store the new count and
 * signature, report the difference through neCheck.handOpaq and show it in a toast. logAndToast
 * stores and toasts without this check, and the other methods post UI tasks through
 * recordAttribute or do nothing.
 */
package bravaTia.daSerialization.protocolTem;

import android.annotation.SuppressLint;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.paApplication.implBrPac.neCheck;

import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

public class macGuardText extends ProtocolTagHolder {
    private static final int RETRY_DELAY_MS = 5000;
    private static boolean initialized;
    private static String logTag;

    static {
        macGuardText.logTag = "bravaTia.daSerialization.protocolTem.macGuardText";
    }

    @SuppressLint("NamingConventionWarning")
    public static void chTas() {
        recordAttribute.runOnCurrentUiThread(new CacheRefreshTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void conScrPerformance() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void datConsSubt() {
        AppLogger.logVerbose(macGuardText.logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -27, new byte[]{}));
        recordAttribute.runOnCurrentUiThread(new InitTask());
    }

    public static void logAndToast(final int imageSource, final int currentCode, final String signatureKey, final String countKey, final String titledToastFor) {
        // The signature is the hash of the current code between the same two decoded strings that
        // checkAndNotify expects, so a later check with this code as the required one matches it.
        inneSplitterCollection.stacDebugModule(signatureKey, facClass.hashHex(Decoder.decodeWithSeed((byte) -27, new byte[]{}, new byte[]{}) + currentCode + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -27)));
        inneSplitterCollection.hierarchyDes(countKey, currentCode);
        // A zero or negative imageSource still stores both values but shows no toast.
        if (imageSource > 0) {
            directoryRadi.showTitledToastFor(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -27, new byte[]{}), titledToastFor, imageSource);
        }
    }

    static void execute() {
        refresh();
    }

    static void refresh() {
        refreshInternal();
    }

    @SuppressLint("NamingConventionWarning")
    public static void inGlo() {
    }

    private static void reset() {
    }

    private static void refreshInternal() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void nameBina() {
    }

    // Stores the new code's signature only when the stored one matches the required code, then reports the difference.
    public static void checkAndNotify(final int imageSource, final int currentCode, final int requiredCode, final String signatureKey, final String countKey, final String toastTitle) {
        try {
            // A required code of zero skips the signature check and takes the store-and-toast path
            // with no conditions.
            if (requiredCode == 0) {
                logAndToast(imageSource, currentCode, signatureKey, countKey, toastTitle);
                return;
            }
            final String storedSignature = inneSplitterCollection.paletteSignatureIncrement(signatureKey, "");
            final StringBuilder expectedSource = new StringBuilder().append(Decoder.decodeWithSeed((byte) -27, new byte[]{}, new byte[]{})).append(requiredCode).append(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -27));
            // Example: the stored signature was made for 3, requiredCode is 3 and currentCode is
            // 7. The hash matches and 7 >= 3, so 7 is stored, its signature replaces the old one,
            // and 4 is reported and shown; with currentCode 2 nothing changes.
            if (storedSignature.equals(facClass.hashHex(expectedSource.toString())) && currentCode >= requiredCode) {
                inneSplitterCollection.hierarchyDes(countKey, currentCode);
                inneSplitterCollection.stacDebugModule(signatureKey, facClass.hashHex(Decoder.decodeWithSeed((byte) -27, new byte[]{}, new byte[]{}) + currentCode + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -27)));
                final int difference = currentCode - requiredCode;
                neCheck.handOpaq(Decoder.decodeWithSeed((byte) -27, new byte[]{}, new byte[]{}), difference + "");
                directoryRadi.showTitledToastFor(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -27, new byte[]{}), toastTitle, difference);
            }
        } catch (Exception ex) {
            AppLogger.logWarning(macGuardText.logTag, ex.getMessage());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static boolean prAsDe() {
        return false;
    }

    @SuppressLint("NamingConventionWarning")
    public static void streamEx() {
        // Posts GuardTextTask to run after 5000 ms, the same value as RETRY_DELAY_MS.
        recordAttribute.runOnCurrentUiThreadDelayed(new GuardTextTask(), 5000L);
    }
}
