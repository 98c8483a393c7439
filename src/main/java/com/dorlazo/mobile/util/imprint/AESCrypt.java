/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, packing the IV and the
 * cipher text into one Base64 string. encrypt and decrypt share the key derivation in key and the
 * 16-byte IV prefix, so decrypt reverses encrypt when given the same password.
 */
package com.dorlazo.mobile.util.imprint;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 encryption of short texts under a password. The key is the SHA-256 hash of the
 * password; each message gets a random IV, stored in front of the cipher text, and the result is
 * Base64 encoded.
 */
public final class AESCrypt {
    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private AESCrypt() {}

    public static String encrypt(String password, String message) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on each call makes two encryptions of the same message differ.
        new SecureRandom().nextBytes(iv);

        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, key(password), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));

        // Example: a 2-byte message pads to one 16-byte block, so the output is 32 bytes and 44
        // Base64 characters.
        byte[] output = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, output, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, output, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(output, Base64.NO_WRAP);
    }

    public static String decrypt(String password, String base64EncodedCipherText) throws GeneralSecurityException {
        byte[] input;
        try {
            // Malformed Base64 raises IllegalArgumentException, rewrapped so that callers handle a
            // single exception type.
            input = Base64.decode(base64EncodedCipherText, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException(e);
        }
        // At least one byte of cipher text must follow the IV; exactly 16 decoded bytes would
        // leave nothing to decrypt.
        if (input.length <= IV_LENGTH) {
            throw new GeneralSecurityException("Cipher text too short");
        }

        Cipher cipher = Cipher.getInstance(CIPHER);
        // The first 16 decoded bytes are the IV that encrypt wrote, and the rest is the cipher
        // text.
        cipher.init(Cipher.DECRYPT_MODE, key(password), new IvParameterSpec(input, 0, IV_LENGTH));
        byte[] decrypted = cipher.doFinal(input, IV_LENGTH, input.length - IV_LENGTH);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key(String password) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The 32-byte digest fixes the AES key size, so a password of any length yields a 256-bit
        // key.
        byte[] hash = digest.digest(password.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
