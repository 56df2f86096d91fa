package bravaTia.logging.config.platform;

import android.util.Log;

/**
 * Reports problems of the logging framework itself to the platform log.
 */
public class Logger {

    private static final String TAG = "X-LOG";
    private static final Logger INSTANCE = new Logger();

    protected Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void warn(String msg) {
        Log.w(TAG, msg);
    }
}
