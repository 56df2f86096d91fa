/*
 * Every public variant ignores its seed and key and returns the data bytes read as UTF-8 through
 * the one private helper, so equal data always gives equal text whatever the other arguments are.
 * The variants are overloads and aliases that differ only in name and argument order, and gwb2v7l2
 * extends the class to add more such names.
 */
package app.codec;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's hidden-string decoder. It applies no key: every variant hands back
 * the data bytes it is given as text, so the hidden strings (empty arrays) come out as "".
 * The variants differ only in where the key byte stands among the arguments.
 */
public class Decoder {

    /**
     * Protected rather than private so subclasses can be declared; every method is static, so no
     * instance is ever needed.
     */
    protected Decoder() {}

    private static String text(byte[] data) {
        // Malformed byte sequences become the replacement character instead of throwing; null data
        // throws NullPointerException.
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * The decode overloads with a leading, middle or trailing byte are told apart by argument
     * types alone, and each returns the same text for the same data.
     */
    public static String decode(byte seed, byte[] data, byte[] key) { return text(data); }

    public static String decode(byte[] data, byte seed, byte[] key) { return text(data); }

    public static String decode(byte[] data, byte[] key, byte seed) { return text(data); }

    public static String decodeKeyFirst(byte seed, byte[] data, byte[] key) { return text(data); }

    public static String decodeKeyMiddle(byte[] data, byte seed, byte[] key) { return text(data); }

    public static String decodeKeyLast(byte[] data, byte[] key, byte seed) { return text(data); }

    public static String decodeString(byte seed, byte[] data, byte[] key) { return text(data); }

    public static String decodeString(byte[] data, byte seed, byte[] key) { return text(data); }

    public static String decodeText(byte seed, byte[] data, byte[] key) { return text(data); }

    public static String decodeText(byte[] data, byte[] key, byte seed) { return text(data); }

    public static String decodeWithHead(byte seed, byte[] data, byte[] key) { return text(data); }

    public static String decodeWithKey(byte seed, byte[] data, byte[] key) { return text(data); }

    public static String decodeWithLeadingKey(byte seed, byte[] data, byte[] key) { return text(data); }

    public static String decodeWithMiddle(byte[] data, byte seed, byte[] key) { return text(data); }

    public static String decodeWithMiddleKey(byte[] data, byte seed, byte[] key) { return text(data); }

    public static String decodeWithSeed(byte seed, byte[] data, byte[] key) { return text(data); }

    public static String decodeWithSeedFirst(byte seed, byte[] data, byte[] key) { return text(data); }

    public static String decodeWithSeedMiddle(byte[] data, byte seed, byte[] key) { return text(data); }

    public static String decodeWithSeedLast(byte[] data, byte[] key, byte seed) { return text(data); }

    public static String decodeWithTail(byte[] data, byte[] key, byte seed) { return text(data); }

    public static String decodeWithTrailingKey(byte[] data, byte[] key, byte seed) { return text(data); }
}
