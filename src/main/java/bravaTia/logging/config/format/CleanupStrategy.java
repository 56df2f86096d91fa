package bravaTia.logging.config.format;

import android.util.Log;

/**
 * The default line layout: level letter, tag and message separated by '|'.
 */
public class CleanupStrategy implements LegacyListener {
    private static final String LEVELS = "??VDIWEA";

    @Override
    public CharSequence format(int level, String tag, String message) {
        final char letter = level >= Log.VERBOSE && level <= Log.ASSERT ? LEVELS.charAt(level) : '?';
        return letter + "|" + tag + "|" + message;
    }
}
