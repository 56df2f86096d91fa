/*
 * Identifies a file's type from its leading bytes: detectFileType reads the first five bytes,
 * turns them into lowercase hex with bytesToHex, and looks that hex up in a static table that maps
 * hex prefixes to type names. The table is filled once by initSignatures from the static
 * initializer, so it is complete before any public method runs and is only read afterwards.
 * isFirstSignature and isSecondSignature apply the same hex conversion to a byte array already in
 * memory and test it for exact equality against two fixed patterns each. I/O failures are reported
 * through AppLogger under LOG_TAG rather than thrown.
 */
package bravaTia.daSerialization.log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

public class FileTypeDetector {
    /**
     * Tag passed to every AppLogger call in this class, so warnings from detectFileType and debug
     * lines from the signature checks share one label.
     */
    private static final String LOG_TAG = StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{});
    /**
     * Keys are hex strings compared against a file's leading bytes, and values are the type names
     * detectFileType returns. As a HashMap it keeps one value per distinct key and has no defined
     * iteration order.
     */
    private static final Map<String, String> signatures = new HashMap<>();

    static {
        // Runs once when the class loads, so every static method sees the finished table.
        initSignatures();
    }

    /**
     * Renders each byte as exactly two lowercase hex digits, in order, so five bytes always give a
     * ten-character string.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xff turns the signed byte into 0..255 before formatting. For
                // example, byte -1 becomes 255 and formats as "ff" rather than "ffffffff".
                String s = Integer.toHexString(0xff & bytes[i]);
                // Integer.toHexString drops leading zeros, so 0x0A comes out as "a". The zero
                // added here turns it into "0a" and keeps every byte two characters wide.
                if (s.length() < 2) {
                    sb.append(0);
                }
                sb.append(s);
            }
            return sb.toString();
        } else {
            // Null or empty input yields null, not "". The signature checks then return false,
            // because equalsIgnoreCase(null) is false.
            return null;
        }
    }

    // Matches the hex of the first five bytes of the file against the known signature prefixes.
    public static String detectFileType(File file) {
        // Declared outside the try so the finally block can still close the stream when opening or
        // reading fails. type stays null unless a key matches.
        FileInputStream is = null;
        String type = null;
        try {
            is = new FileInputStream(file);
            // The buffer is always five bytes long, so hex is never null here, even for a short
            // file.
            byte[] bytes = new byte[5];
            // The count returned by read is not checked, so slots that were not filled stay zero.
            // For example, a file holding only 0x1F 0x8B gives hex "1f8b000000".
            is.read(bytes, 0, 5);
            String hex = bytesToHex(bytes);

            // HashMap iteration order is undefined. If more than one key matches, the one visited
            // first wins because of the break, so which type is returned does not follow the order
            // of the puts.
            for (String prefix : signatures.keySet()) {
                // The test matches in both directions. A key shorter than ten characters matches
                // when the hex begins with it, so "1F8B" matches "1f8b000000" after lowercasing. A
                // longer key matches when it begins with the whole ten-character hex. Lowercasing
                // both sides makes key case irrelevant.
                if (prefix.toLowerCase().startsWith(hex.toLowerCase()) || hex.toLowerCase().startsWith(prefix.toLowerCase())) {
                    type = signatures.get(prefix);
                    break;
                }
            }
            // Writes to standard output rather than AppLogger. When nothing matched, string
            // concatenation prints type as "null".
            System.out.println(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{ (byte) 0xA7, 0x71, (byte) 0xEE, (byte) 0x89, 0x76, 0x13, (byte) 0xF3, 0x34, 0x04, 0x74 }, new byte[]{}) + hex + StringDecoder.decodeWithTail(new byte[]{ (byte) 0xC7, 0x29, (byte) 0xB0, 0x6E, (byte) 0xE4, (byte) 0x84, (byte) 0xFA, (byte) 0xA5, 0x56, (byte) 0xC5, 0x65, 0x79, 0x3B, (byte) 0xB5, 0x7D, 0x74, (byte) 0x8F, (byte) 0xA7 }, new byte[]{}, (byte) 0x40) + type);
            is.close();
        } catch (IOException e) {
            // Any IOException, including a missing file, is logged as a warning and swallowed, and
            // the method then returns null.
            AppLogger.logWarning(LOG_TAG, e.getMessage());
        } finally {
            // Closes the stream on every path, including after a failed read. A failure to close
            // is logged rather than thrown, so it cannot replace the result.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                AppLogger.logWarning(LOG_TAG, e.getMessage());
            }
        }
        // Null means either no key matched or the file could not be read. Callers cannot tell the
        // two cases apart from the return value.
        return type;
    }

    /**
     * Each put replaces any value already stored under an equal key. When two lines produce the
     * same key, the later line decides that key's type, so reordering these lines can change what
     * detectFileType returns.
     */
    private static void initSignatures() {
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
        signatures.put(StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}));
    }

    /**
     * Needs a non-null array, since bytes.length is read before anything else. Unlike
     * detectFileType, this method compares in memory and requires exact equality rather than a
     * prefix match.
     */
    public static boolean isFirstSignature(byte[] bytes) {
        // Arrays longer than five bytes are cut to their first five through a copy, which leaves
        // the caller's array untouched. Shorter arrays are used whole, so three bytes give a
        // six-character hex string that must equal a pattern exactly.
        String firstSignature = bytesToHex(bytes.length > 5 ? Arrays.copyOf(bytes, 5) : bytes);
        // Logs the computed hex at debug level before comparing, which shows what was actually
        // tested.
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}) + firstSignature);

        // True if the hex equals either of the two patterns, ignoring case. An empty array gives
        // null hex and so returns false.
        return StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40).equalsIgnoreCase(firstSignature) || StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 0x40, new byte[]{}).equalsIgnoreCase(firstSignature);
    }

    /**
     * Same truncation, logging and exact-match rules as isFirstSignature, checked against a
     * different pair of patterns.
     */
    public static boolean isSecondSignature(byte[] bytes) {
        String secondSignature = bytesToHex(bytes.length > 5 ? Arrays.copyOf(bytes, 5) : bytes);
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}) + secondSignature);

        // Short-circuit OR: the second pattern is decoded and compared only when the first does
        // not match.
        return StringDecoder.decodeWithSeed((byte) 0x40, new byte[]{}, new byte[]{}).equalsIgnoreCase(secondSignature) || StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x40).equalsIgnoreCase(secondSignature);
    }
}
