/*
 * Encrypts and decrypts strings with a symmetric cipher, using a caller-supplied string key and a
 * fixed IV set in the static block. encrypt returns Base64 text and lets every failure reach the
 * caller. decrypt reverses those steps and turns any failure into null. EventLogger calls encrypt
 * on each formatted log line.
 */
package bravaTia.daSerialization.log;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

public class AesCipher
{
    /**
     * Both methods use this IV. It is assigned in the static block, which runs before either
     * method can be called.
     */
    private static String iv;
    
    public static String encrypt(final String key, final String value) throws Exception {
        final Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithTail(new byte[0], new byte[0], (byte)125));
        final byte[] raw = key.getBytes();
        // Mode 1 is Cipher.ENCRYPT_MODE. Here the key bytes come from the platform default
        // charset, while decrypt names a charset explicitly.
        cipher.init(1, new SecretKeySpec(raw, StringDecoder.decodeWithSeedMiddle(new byte[0], (byte)125, new byte[0])), new IvParameterSpec(AesCipher.iv.getBytes()));
        final byte[] encrypted = cipher.doFinal(value.getBytes(StringDecoder.decodeWithSeedMiddle(new byte[0], (byte)125, new byte[0])));
        // Flag 0 is Base64.DEFAULT, whose output can contain line breaks when the ciphertext is
        // long.
        return Base64.encodeToString(encrypted, 0);
    }
    
    public static String decrypt(final String key, final String encrypted) {
        try {
            final byte[] raw = key.getBytes(StringDecoder.decodeWithTail(new byte[0], new byte[0], (byte)125));
            final SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decodeWithSeedMiddle(new byte[0], (byte)125, new byte[0]));
            final Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithTail(new byte[0], new byte[0], (byte)125));
            // Mode 2 is Cipher.DECRYPT_MODE, and it uses the same IV bytes as encrypt.
            cipher.init(2, skeySpec, new IvParameterSpec(AesCipher.iv.getBytes()));
            final byte[] original = cipher.doFinal(Base64.decode(encrypted, 0));
            return new String(original, StringDecoder.decodeWithSeedMiddle(new byte[0], (byte)125, new byte[0]));
        }
        catch (Exception ex) {
            // A bad Base64 input, a wrong key, bad padding or an unknown algorithm all end here,
            // so callers must check for null.
            return null;
        }
    }
    
    static {
        AesCipher.iv = StringDecoder.decodeWithSeedMiddle(new byte[0], (byte)125, new byte[0]);
    }
}
