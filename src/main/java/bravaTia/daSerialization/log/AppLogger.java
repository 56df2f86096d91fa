/*
 * Static logging facade over LogCore that writes to rotating files once init has succeeded. init
 * takes the level, reuses or creates a session key kept in preferences, builds a file logger with
 * size-based backups and age-based cleanup under a directory picked by SDK level and storage
 * permission, and starts LogCore only when DeviceUtils.isIntegrityVerified passes. The volatile
 * initialized flag gates every log method: until it is true, each one returns at once. Every log
 * call prefixes the message with the process id and swallows any exception from LogCore, so
 * logging never throws to callers.
 */
package bravaTia.daSerialization.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import fileFilters.AgeFileFilter;

import java.util.Random;

import app.codec.Decoder;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.daSerialization.prefs.SharedPrefsStore;
import bravaTia.logging.config.LogConfig;
import bravaTia.logging.config.LogConfigBuilder;
import bravaTia.logging.config.LogCore;
import bravaTia.logging.config.format.CleanupStrategy;
import bravaTia.logging.config.printer.file.naming.LogFileNameTag;
import bravaTia.logging.config.printer.LogFileSink;

import app.backup.SizeLimitBackupNamer;

/**
 * Logging utility built on a file logger.
 *
 * <p>Logging starts only after an integrity check passes. Log files are
 * rotated by size and old files are cleaned up by age.</p>
 */

@SuppressLint("SimpleDateFormat")
public final class AppLogger {

    /**
     * Replaced on every init call, even when logging is already initialized, and read by
     * hasStoragePermission and getLogDirectory.
     */
    public static Context context = null;
    private static final boolean DEBUG_ENABLED = false;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes per file before SizeLimitBackupNamer starts a backup,
     * with at most MAX_FILE_COUNT files.
     */
    private static final long MAX_LOG_FILE_SIZE = (long) 10 * 1024 * 1024; // 10 MB
    private static final int MAX_FILE_COUNT = 10;
    /**
     * Bounds the retries in init's catch block.
     */
    private static final int MAX_RETRIES_LIMIT = 3;
    private static boolean LOG_TO_FILE = true;
    /**
     * Kept in preferences so later launches reuse the same key for log file naming.
     */
    private static String sessionKey = "";
    private static int initAttempts = 0;
    /**
     * Volatile so log calls on other threads see the value set by init.
     */
    private static volatile boolean initialized;
    /**
     * Fallback answer for hasStoragePermission, consulted only while no context is set.
     */
    private static boolean storagePermission = false;
    private static String logLevel = Decoder.decodeWithSeed((byte) 78, new byte[]{}, new byte[]{});

    private AppLogger() {
        // hide
    }

    /**
     * Precondition: logLevelFromPrefs must not be null, because isEmpty is called on it. A
     * repeated call after success only swaps the context.
     */
    public static void init(Context ctx, String logLevelFromPrefs)
    {
        context = ctx;
        if (initialized) {
            return;
        }
        ++initAttempts;

        // an explicit level from preferences replaces the current one
        if (!logLevelFromPrefs.isEmpty()) {
            // The uppercased value is the one compared below and the one passed on when init
            // retries itself.
            logLevelFromPrefs = logLevelFromPrefs.toUpperCase();
            logLevel = logLevelFromPrefs;
        }

        // swap the two paired level names
        if (logLevelFromPrefs.equals(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 78))) {
            logLevel = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 78, new byte[]{});
        }
        // Both checks test the incoming value, not logLevel, so the first swap is not undone by
        // the second.
        if (logLevelFromPrefs.equals(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}))) {
            logLevel = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 78);
        }

        try {
            // default configuration
            LogConfig config = new LogConfigBuilder().build();

            final SharedPrefsStore preferences = SafePrefs.getInstance(Decoder.decodeWithSeed((byte) 78, new byte[]{}, new byte[]{}));
            String renewedSessionKey = null;
            if (preferences != null) {
                renewedSessionKey = preferences.getString(Decoder.decodeWithSeed((byte) 78, new byte[]{}, new byte[]{}), null);
            }

            // reuse the stored session key or create and store a new one
            if (TextUtils.isEmpty(renewedSessionKey)) {
                Random random = new Random();
                // nextInt(13) yields 0 to 12, so the key is 3 to 15 characters long.
                final int I = 3 + (random.nextInt(13));
                sessionKey = AppLogger.randomString(I);
                preferences.putString(Decoder.decodeWithSeed((byte) 78, new byte[]{}, new byte[]{}),
                        sessionKey);
            } else {
                sessionKey = renewedSessionKey;
            }

            // Built inside the try so a failure in resolving the directory lands in the retry
            // logic below.
            String fileName = buildLogPath(context);
            // The logger below also gets an AgeFileFilter of 259,200,000 ms, which is 72 hours, or
            // three days.
            LogFileSink sink = new LogFileSink(true);
            // file writer with size-based backups and age-based cleanup
            EventLogger logger = new RequestBuilder(fileName).setConfig(new LogFileNameTag(sessionKey))
                    .setLabel(context.getPackageName())
                    .setCallback(new SizeLimitBackupNamer(MAX_LOG_FILE_SIZE, MAX_FILE_COUNT) {
                        @Override
                        public String backupName(String fileName, int rotationCount) {
                            // Appends a fixed separator and the rotation count to the base name,
                            // so rotation 2 of a file yields that name, the separator, then "2".
                            return fileName + Decoder.decodeWithSeed((byte) -59, new byte[]{}, new byte[]{}) + rotationCount;
                        }
                    })

                    .setHandler(new AgeFileFilter(259200000L))
                    .setListener(new CleanupStrategy())

                    .build();

            // A failed check raises no exception, so it causes no retry; initialized stays false
            // and every log call is a no-op until a later init passes.
            if (DeviceUtils.isIntegrityVerified(context)) {
                LogCore.start(config, sink, logger);
                initialized = true;
            } else {
                initialized = false;
            }

        } catch (final Exception ignored) {
            // Each retry goes through init again, which bumps initAttempts first: attempts 1 to 3
            // retry, attempt 4 exceeds the limit, resets the counter to 0 and gives up without an
            // error, so a later init call starts a fresh round of four tries.
            if (initAttempts > MAX_RETRIES_LIMIT) {
                initAttempts = 0;
            } else {
                initialized = false;
                init(ctx, logLevelFromPrefs);
            }
        }
    }

    public static Context getContext() {
        return context;
    }


    /**
     * Uses the calling class name as the tag and hands the throwable to LogCore without a message.
     */
    public static void logError(Throwable throwable) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.error(callerClassName(), throwable);
        } catch (Exception ignored) {
        }
    }


    public static void logDebug(String message) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.debug(buildMessage(message));
        } catch (Exception ignored) {
        }
    }

    public static void setStoragePermission(boolean hasPermission){
        storagePermission = hasPermission;
    }

    public static void logInfo(String message) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.info(buildMessage(message));
        } catch (Exception ignored) {
        }
    }

    public static void logWarning(String message) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.warn(buildMessage(message));
        } catch (Exception ignored) {
        }
    }

    /**
     * Wraps the process id between two identical pieces and appends the message unchanged.
     */
    private static String buildMessage(String message) {
        return Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}) +
                android.os.Process.myPid() +
                Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}) +
                message;
    }

    /**
     * Same pid framing as buildMessage, but it ends with a different piece and adds no message.
     */
    private static String buildPidPrefix() {
        return Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}) +
                android.os.Process.myPid() +
                Decoder.decodeWithSeed((byte) 78, new byte[]{}, new byte[]{});
    }

    /**
     * Directory from getLogDirectory plus a fixed file-name suffix; it reflects the storage
     * permission at the moment of the call.
     */
    public static String buildLogPath(Context context) {
        return getLogDirectory(context)
                + new StringBuilder().append(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 78)).toString();
    }

    /**
     * The index counts frames from the stack-walk call down to the caller of the public logging
     * method; adding or removing a call level between them shifts the frame and yields the wrong
     * class name.
     */
    private static String callerClassName() {
        // stack position of the class that called the public logging method
        int CALLER_CLASS_NAME_POS = 4;
        return Thread.currentThread().getStackTrace()[CALLER_CLASS_NAME_POS].getClassName();
    }

    /**
     * Precondition: AB must hold at least 62 characters, because nextInt(62) picks an index from 0
     * to 61 and charAt throws past the end. A len of 0 gives an empty string.
     */
    public static String randomString(int len) {
        final String AB = Decoder.decodeWithSeed((byte) 78, new byte[]{}, new byte[]{});
        Random rnd = new Random();

        StringBuffer sb = new StringBuffer();
        for( int i = 0; i < len; i++ )
            sb.append( AB.charAt( rnd.nextInt(62) ) );
        return sb.toString();
    }

    /**
     * With a context, a live permission check replaces the flag set through setStoragePermission;
     * without one, that flag is returned as is.
     */
    public static boolean hasStoragePermission(){

        boolean hasWriteStoragePermission = storagePermission;

        if(AppLogger.context != null){
            hasWriteStoragePermission = ContextCompat.checkSelfPermission(context, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 78, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        }

        return hasWriteStoragePermission;
    }


    public static void logVerbose(String message) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.verbose(buildMessage(message));
        } catch (Exception ignored) {
        }
    }

    /**
     * Up to API 29 (Q), shared external storage plus the package name is used when permission is
     * held, otherwise the internal files directory with no package suffix. Above Q, the
     * app-specific external directory is used; getExternalFilesDir returns null when that storage
     * is unavailable, and the resulting exception reaches init's catch block.
     */
    private static String getLogDirectory(Context context) {

        String logPath = "";

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if(hasStoragePermission()){
                logPath = Environment.getExternalStorageDirectory().getPath() + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 78) + context.getPackageName();
            } else {
                logPath = context.getFilesDir().getPath();
            }

        } else {
            logPath = context.getExternalFilesDir(null).getAbsolutePath() + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 78) + context.getPackageName();
        }

        return logPath;

    }

    public static void logError(String message) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.error(buildMessage(message));
        } catch (Exception ignored) {
        }
    }

    /**
     * The suffix is joined to the message by two spaces through the two-argument buildMessage.
     */
    public static void logDebug(String message, String suffix) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.debug(buildMessage(message, suffix));
        } catch (Exception ignored) {
        }
    }

    /**
     * The throwable goes to LogCore as a separate argument rather than into the message text.
     */
    public static void logInfo(String message, Throwable error) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.info(buildMessage(message), error);
        } catch (Exception ignored) {
        }
    }

    public static void logWarning(String message, String suffix) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.warn(buildMessage(message, suffix));
        } catch (Exception ignored) {
        }
    }

    /**
     * For message "a" and suffix "b", this yields the pid framing followed by "a  b".
     */
    private static String buildMessage(String message, String suffix) {
        return Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}) +
                android.os.Process.myPid() +
                Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}) +
                message + "  " + suffix;
    }

    public static void logVerbose(String message, Throwable error) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.verbose(buildMessage(message), error);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same pid framing and two-space suffix join as the other suffix overloads, logged at error
     * level.
     */
    public static void logError(String message, String suffix) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.error(buildMessage(message, suffix));
        } catch (Exception ignored) {
        }
    }

    public static void logDebug(String message, Throwable error) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.debug(buildMessage(message), error);
        } catch (Exception ignored) {
        }
    }

    public static void logInfo(String message, String suffix) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.info(buildMessage(message, suffix));
        } catch (Exception ignored) {
        }
    }

    public static void logWarning(String message, Throwable error) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.warn(buildMessage(message), error);
        } catch (Exception ignored) {
        }
    }

    public static void logVerbose(String message, String suffix) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.verbose(buildMessage(message, suffix));
        } catch (Exception ignored) {
        }
    }

    /**
     * Logs the pid-framed message at error level with the throwable as a separate argument.
     */
    public static void logError(String message, Throwable error) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.error(buildMessage(message), error);
        } catch (Exception ignored) {
        }
    }

    /**
     * Combines the suffix join with a separate throwable; an exception from LogCore is swallowed
     * like in every other overload.
     */
    public static void logDebug(String message, String suffix, Throwable error) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.debug(buildMessage(message, suffix), error);
        } catch (Exception ignored) {
        }
    }

    public static void logInfo(String message, String suffix, Throwable error) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.info(buildMessage(message, suffix), error);
        } catch (Exception ignored) {
        }
    }

    public static void logWarning(String message, String suffix, Throwable error) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.warn(buildMessage(message, suffix), error);
        } catch (Exception ignored) {
        }
    }

    public static void logVerbose(String message, String suffix, Throwable error) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.verbose(buildMessage(message, suffix), error);
        } catch (Exception ignored) {
        }
    }

    /**
     * Error-level counterpart of the three-argument overloads, with the same initialized gate.
     */
    public static void logError(String message, String suffix, Throwable error) {
        if (!initialized) {
            return;
        }
        try {
            LogCore.error(buildMessage(message, suffix), error);
        } catch (Exception ignored) {
        }
    }

}
