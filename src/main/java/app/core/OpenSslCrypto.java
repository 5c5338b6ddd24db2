package app.core;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts exported logs in OpenSSL's format, so support can open them with
 * "openssl enc -d -aes-256-cbc -pbkdf2 -iter 10000 -md sha256 -k PASSPHRASE":
 * "Salted__", an 8-byte random salt, then AES-256-CBC (PKCS#7); key and IV come from
 * PBKDF2-HMAC-SHA256 of the passphrase with that salt.
 */
public final class OpenSslCrypto {
    /** The support team's export passphrase. */
    public static final String PASSPHRASE = "velnotix-support-log-export-v1";
    public static final int ITERATIONS = 10000;
    private static final byte[] MAGIC = {'S', 'a', 'l', 't', 'e', 'd', '_', '_'};

    private OpenSslCrypto() {
    }

    public static byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        byte[] salt = new byte[8];
        new SecureRandom().nextBytes(salt);
        byte[] keyAndIv = derive(PASSPHRASE, salt);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyAndIv, 0, 32, "AES"), new IvParameterSpec(keyAndIv, 32, 16));
        byte[] body = cipher.doFinal(plain);
        byte[] out = new byte[16 + body.length];
        System.arraycopy(MAGIC, 0, out, 0, 8);
        System.arraycopy(salt, 0, out, 8, 8);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
    }

    /** The reverse of encrypt (for tests and support tools). */
    public static byte[] decrypt(byte[] data) throws GeneralSecurityException {
        if (data.length < 16) {
            throw new GeneralSecurityException("not an OpenSSL salted file");
        }
        for (int i = 0; i < 8; i++) {
            if (data[i] != MAGIC[i]) {
                throw new GeneralSecurityException("not an OpenSSL salted file");
            }
        }
        byte[] salt = new byte[8];
        System.arraycopy(data, 8, salt, 0, 8);
        byte[] keyAndIv = derive(PASSPHRASE, salt);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyAndIv, 0, 32, "AES"), new IvParameterSpec(keyAndIv, 32, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }

    private static byte[] derive(String passphrase, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(passphrase.toCharArray(), salt, ITERATIONS, 48 * 8);
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } finally {
            spec.clearPassword();
        }
    }
}
