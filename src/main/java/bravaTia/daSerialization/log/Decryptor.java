/*
 * Decrypts data with the bytes of a key string, using an algorithm named by StringDecoder calls
 * and no IV parameter. decryptWithKey and decryptText run identical steps on a string's
 * default-charset bytes. decryptRaw takes bytes as given. Each call builds a fresh Cipher, no
 * state is shared, and every exception goes to the caller.
 */
package bravaTia.daSerialization.log;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

public class Decryptor {

    public static byte[] decryptWithKey(String data, String key) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 106, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 106, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // String.getBytes uses the platform default charset, so the input string's bytes must be
        // exactly the ciphertext.
        byte[] decrypted = cipher.doFinal(data.getBytes());
        return decrypted;
    }

    public static byte[] decryptText(String data, String key) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 106, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 106, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(data.getBytes());
        return decrypted;
    }

    public static byte[] decryptRaw(byte[] data, String key) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 106, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 106, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(data);
        return decrypted;
    }
}
