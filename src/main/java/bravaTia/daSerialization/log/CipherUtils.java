/*
 * Hashes text with MD5 into lowercase hex. The three public methods share one implementation, so
 * all of them return the same text for the same input.
 */
package bravaTia.daSerialization.log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as hex text: cache keys of the image loader and keys of the log cipher.
 */
public final class CipherUtils {

    private CipherUtils() {
    }

    public static String digest(final String value) {
        try {
            // UTF-8 bytes keep the hash the same whatever the platform's default charset is.
            final byte[] hash = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            final StringBuilder sb = new StringBuilder(hash.length * 2);
            for (final byte b : hash) {
                // Each byte becomes two hex digits, high nibble first; masking with 0xF drops the
                // sign bits, so byte -1 (0xFF) gives "ff" and never a negative digit.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (final Exception e) {
            AppLogger.logWarning(e.getMessage());
            // On any failure, including a null value, the result is an empty string instead of an
            // exception.
            return "";
        }
    }

    public static String digest2(final String value) {
        return digest(value);
    }

    public static String digestHex(final String value) {
        return digest(value);
    }
}
