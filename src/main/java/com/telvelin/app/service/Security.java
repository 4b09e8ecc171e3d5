/*
 * Holds the symmetric routines for the request layer. encData and decData apply AES in ECB mode
 * with PKCS5 padding, using the seed string's bytes directly as the key and Base64 for transport.
 * getRandomData produces the 16-character keys for them. decryptUrlPart turns URLManager's Base64
 * DES byte constants back into text.
 */
package com.telvelin.app.service;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Security {

    /**
     * The seed's bytes must be a valid AES key length of 16, 24 or 32 bytes. getRandomData's 16
     * ASCII characters give 16 bytes, which means AES-128. Output is Base64 of the ciphertext;
     * with PKCS5, a 10-byte input becomes one 16-byte block. On any exception the error is printed
     * and encryptedBytes stays null.
     */
    public static String encData(String strNormalText, String seedValue) {

        byte[] rawKey = null;
        byte[] encryptedBytes = null;
        try {
            byte[] skeyAsBytes = seedValue.getBytes();
            SecretKey skey = new SecretKeySpec(skeyAsBytes, "AES");
            rawKey = skey.getEncoded();

            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            encryptedBytes = cipher.doFinal(strNormalText.getBytes());

        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return new String(Base64.encodeBase64(encryptedBytes));
    }

    /**
     * Reverses encData under the same key rule, taking Base64 ciphertext as input. On failure the
     * error is printed and decrypted stays null.
     */
    public static String decData(String strEncryptedText, String seedValue) {
        byte[] decrypted = null;
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(seedValue.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] encrypted = Base64.decodeBase64(strEncryptedText.getBytes());

            decrypted = cipher.doFinal(encrypted);

        } catch (Exception e) {
            System.out.println(e.toString());
        }

        return new String(decrypted);

    }

    /**
     * Draws 16 characters uniformly from the 36 lowercase letters and digits using SecureRandom.
     * The result serves as a one-off AES key, which CallManager prepends to its ciphertext.
     */
    public static String getRandomData() {
        char[] characterSet = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        StringBuilder result = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < 16; i++) {
            result.append(characterSet[random.nextInt(characterSet.length)]);
        }
        return result.toString();
    }

    // Decrypts a Base64 DES-encrypted value; returns the input text unchanged if decryption fails.
    public static String decryptUrlPart(byte[] encryptedUrlPart) {
        String myEncryptedText = new String(encryptedUrlPart, StandardCharsets.UTF_8);
        String seed = "aIbdNmfPPGX/a8blalCQwyYkufjzRB4DsE9eo+encnaywMuWmY=aqwdarcam";
        String decryptedText;
        try {
            // DESKeySpec takes only the first 8 bytes of the seed as the key.
            byte[] keyAsBytes = seed.getBytes(StandardCharsets.UTF_8);
            DESKeySpec myDesKey = new DESKeySpec(keyAsBytes);
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            SecretKey key = skf.generateSecret(myDesKey);
            byte[] decodedMessage = android.util.Base64.decode(myEncryptedText, android.util.Base64.DEFAULT);
            // Plain DES uses the provider's default mode and padding.
            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plainText = cipher.doFinal(decodedMessage);
            decryptedText = new String(plainText);
        } catch (Exception e) {
            decryptedText = myEncryptedText;
        }
        return decryptedText;
    }
}
