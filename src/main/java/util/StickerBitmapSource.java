/*
 * Static helpers. encrypt turns text into Base64 by deriving an AES key from a password and salt
 * and putting a fresh random IV first. readBytes drains a stream into a byte array. getFileName
 * returns the last name in a path.
 */
package util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers of the conversion screens: the request token, stream reading and file names.
 */
public final class StickerBitmapSource {
    private StickerBitmapSource() {
    }

    /**
     * Encrypts text with AES-CBC under a key derived from password and salt (PBKDF2); the result
     * is the Base64 of the random IV followed by the cipher text.
     */
    public static String encrypt(String salt, String password, String text) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // PBKDF2 with 1000 iterations and a 256-bit length gives a 32-byte key, so the cipher
            // is AES-256.
            byte[] key = factory.generateSecret(new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 1000, 256)).getEncoded();
            byte[] iv = new byte[16];
            // A new IV on each call makes the same text encrypt differently each time; a reader
            // takes it from the first 16 bytes.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Layout: bytes 0-15 hold the IV and the rest hold the cipher text. For example, 5
            // bytes of text pad to 16, giving 32 bytes and 44 Base64 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any checked crypto failure is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until the stream returns -1; the stream is not closed here, so the caller still
        // owns it.
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static String getFileName(String path) {
        // Returns the part after the last separator, for example "docs/a.pdf" gives "a.pdf".
        return new File(path).getName();
    }
}
