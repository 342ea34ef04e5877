/*
 * Encrypts a string with AES under the fixed key in keyBytes and returns the ciphertext as Base64
 * text. encrypt builds the key through createKey on every call, runs a single doFinal and encodes
 * the result. There is no decrypt method here.
 */
package com.norradex.guessthesongen;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    // placeholder 16-byte key; replace with the real key
    private static final byte[] keyBytes = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /***
     * Encrypt text by AES and encode the result in Base64
     * @param text plain text
     * @return String text after it's encrypted by AES and encoded in Base64
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static String encrypt(String text)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Key key = createKey();
        // Only the algorithm name is given, so the mode and padding are the provider's defaults,
        // and whatever reads the output must use the same transformation and key.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // getBytes() without a charset uses the platform default encoding.
        byte[] encrypted = cipher.doFinal(text.getBytes());
        // Base64.DEFAULT wraps lines, so the returned string contains newline characters.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /***
     * Builds the AES key from the key bytes
     * @return AES key
     */
    private static Key createKey() {
        return new SecretKeySpec(keyBytes, "AES");
    }
}
