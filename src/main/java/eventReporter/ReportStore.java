package eventReporter;

import app.codec.Decoder;
import bravaTia.daSerialization.log.AppLogger;
import support.session.defaults.SessionDefaults;

/**
 * Static in-memory holder for report related tokens and ids, plus an optional listener.
 */
public class ReportStore {
    private static final String tagConstant = Decoder.decodeWithTail(new byte[]{},
            new byte[]{}, (byte) 59);
    private static String userToken = "";
    private static String deviceToken = "";
    private static String pendingToken = "";
    private static String sessionToken = "";
    private static String deviceId = Decoder.decodeWithSeed((byte) 59,
            new byte[]{},
            new byte[]{});
    private static ReportListener listener;

    // Setters
    public static void setSessionToken(String token) { sessionToken = token; }
    public static void setUserToken(String token) { userToken = token; }
    public static void setDeviceToken(String token) { deviceToken = token; }
    public static void setPendingToken(String token) { pendingToken = token; }
    public static void setDeviceId(String id) { deviceId = id; }
    public static void setListener(ReportListener l) { listener = l; }

    // Getters
    // Falls back to a default token, and logs, when no session token is set.
    public static String getSessionToken() {
        if (sessionToken == null || sessionToken.isEmpty()) {
            AppLogger.logDebug(tagConstant, Decoder.decodeWithSeedMiddle(new byte[]{},
                    (byte) 59, new byte[]{}));
            return SessionDefaults.fallbackToken();
        }
        return sessionToken;
    }
    public static String getUserToken() { return userToken; }
    public static String getDeviceToken() { return deviceToken; }
    public static String getPendingToken() { return pendingToken; }
    public static String getDeviceId() { return deviceId; }

    // Dispatch a report to the registered listener (noop if none)
    public static void dispatchReport(String tag, Integer level, String event) {
        if (listener != null) {
            listener.onReport(tag, level, event);
        }
    }
}
