/*
 * Static helpers that turn epoch milliseconds into text: formatted dates, combined timestamps,
 * whole seconds and durations. The separators and the date pattern come from StringDecoder calls.
 */
package bravaTia.daSerialization.log;

import java.text.SimpleDateFormat;
import java.util.Date;

import codec.StringDecoder;

public class TimeUtils
{
    private TimeUtils() {
    }
    
    public static Date toDate(final long timeMs) {
        return new Date(timeMs);
    }
    
    public static String formatTimestamp(final long timeMs) {
        return formatDate(toDate(timeMs)) + StringDecoder.decodeWithSeed((byte)(-107), new byte[0], new byte[0]) + toDisplayString(toDate(timeMs)) + StringDecoder.decodeWithSeedMiddle(new byte[0], (byte)(-107), new byte[0]);
    }
    
    /**
     * Integer division truncates toward zero, so 1999 ms gives "1" and -1999 ms gives "-1".
     */
    public static String toSeconds(final long timeMs) {
        return String.valueOf(timeMs / 1000L);
    }
    
    public static String formatDate(final Date date) {
        // A new formatter is built on each call, so no SimpleDateFormat, which holds mutable
        // state, is shared between threads.
        return new SimpleDateFormat(StringDecoder.decodeWithTail(new byte[0], new byte[0], (byte)(-107))).format(date);
    }
    
    public static String toDisplayString(final Date date) {
        return date.toString();
    }
    
    public static String durationBetween(final long fromMs, final long toMs) {
        // A reversed range returns only a decoded string with no number. Otherwise, for example,
        // 1000 to 4500 ms is 3500 ms, shown as "3" followed by the suffix.
        if (fromMs > toMs) {
            return StringDecoder.decodeWithSeedMiddle(new byte[0], (byte)(-107), new byte[0]);
        }
        return toSeconds(toMs - fromMs) + StringDecoder.decodeWithSeedMiddle(new byte[0], (byte)(-107), new byte[0]);
    }
    
    public static String formatDatePattern(final Date date, final String pattern) {
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
}
