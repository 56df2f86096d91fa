package eventReporter;

import android.app.Activity;

import app.codec.Decoder;
import bravaTia.daSerialization.log.AppLogger;

public class ReportSender {
    private static final String reportTag = Decoder.decodeWithTail(new byte[]{},
            new byte[]{}, (byte) -109);

    /**
     * Only logs a message; the activity is not used and nothing is sent.
     */
    public static void sendReportFromActivity(Activity activity) {
        AppLogger.logError(reportTag,
                Decoder.decodeWithSeed((byte) -109,
                new byte[]{},
                new byte[]{}));
    }

    /**
     * Only logs a message and always returns false.
     */
    public static boolean trySendReport() {
        AppLogger.logError(reportTag,
                Decoder.decodeWithSeed((byte) -109,
                new byte[]{},
                new byte[]{}));
        return false;
    }
}
