/*
 * Encrypts and decrypts cache blobs with AES-GCM, fetching a key from keyProvider on each call.
 * Every blob is bound to its keyId through associated data made of a fixed prefix plus the keyId.
 * encrypt emits a self-describing byte layout, decrypt checks that layout before touching the
 * cipher, and decodeAndDecrypt first undoes Base64. encrypt returns raw bytes, so a blob must be
 * Base64-encoded before it goes through decodeAndDecrypt.
 */
package app.core;

import java.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.text.Charsets;

final public class EncryptedCacheCodec {
    /**
     * The UTF-8 bytes of "DEMOSEC1", 8 bytes long, written first in every blob.
     */
    public static final byte[] MAGIC;
    public final KeySupplier keyProvider;

    public final byte[] decodeAndDecrypt(String keyId, byte[] encoded) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] decoded = Base64.getDecoder().decode(encoded);
        return decrypt(keyId, decoded);
    }

    public final byte[] encrypt(String keyId, byte[] plaintext) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the provider generates a fresh one, read back through getIV.
        cipher.init(Cipher.ENCRYPT_MODE, (Key) keyProvider.invoke());
        byte[] aad = "demo-android-cache:".concat(keyId).getBytes(Charsets.UTF_8);
        cipher.updateAAD(aad);
        byte[] ciphertext = cipher.doFinal(plaintext);
        // Version 1 is the only version decrypt accepts. The nonce length is kept in one byte so
        // decrypt can find where the ciphertext starts.
        byte[] header = {1, (byte) cipher.getIV().length};
        byte[] result = ArrayUtils2.concatBytes(MAGIC, header);
        byte[] iv = cipher.getIV();
        byte[] withIv = ArrayUtils2.concatBytes(result, iv);
        return ArrayUtils2.concatBytes(withIv, ciphertext);
    }

    public EncryptedCacheCodec(KeySupplier keyProvider) {
        this.keyProvider = keyProvider;
    }

    // Layout: magic, version byte, nonce length byte, nonce, ciphertext with 16-byte GCM tag.
    public final byte[] decrypt(String keyId, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // With the 8-byte magic the floor is 38 bytes: magic, two header bytes, the smallest
        // accepted 12-byte nonce and the 16-byte tag.
        if (data.length < MAGIC.length + 2 + 12 + 16) {
            ThrowHelper.throwIllegalArgument("invalid encrypted cache");
            return null;
        }
        int magicLength = MAGIC.length;
        RangeChecks.checkEndIndex(magicLength, data.length);
        byte[] magic = Arrays.copyOfRange(data, 0, magicLength);
        if (!Arrays.equals(magic, MAGIC)) {
            ThrowHelper.throwIllegalArgument("invalid encrypted cache magic");
            return null;
        }
        int versionIndex = MAGIC.length;
        if (data[versionIndex] != 1) {
            ThrowHelper.throwIllegalArgument("unsupported encrypted cache version");
            return null;
        }
        // The length byte is read unsigned, 0 to 255. A 12-byte nonce spans bytes 10 to 21, and at
        // least 16 tag bytes must follow, so data must reach byte 37.
        int nonceLength = data[versionIndex + 1] & 0xff;
        int nonceStart = versionIndex + 2;
        int nonceEnd = nonceStart + nonceLength;
        if (nonceLength < 12 || nonceEnd + 16 > data.length) {
            ThrowHelper.throwIllegalArgument("invalid encrypted cache nonce");
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        Key key = (Key) keyProvider.invoke();
        RangeChecks.checkEndIndex(nonceEnd, data.length);
        byte[] nonce = Arrays.copyOfRange(data, nonceStart, nonceEnd);
        // A 128-bit tag. doFinal throws on a wrong key, wrong keyId or altered bytes.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, nonce));
        byte[] aad = "demo-android-cache:".concat(keyId).getBytes(Charsets.UTF_8);
        cipher.updateAAD(aad);
        RangeChecks.checkEndIndex(data.length, data.length);
        // Everything after the nonce, tag included, is passed to doFinal.
        byte[] encrypted = Arrays.copyOfRange(data, nonceEnd, data.length);
        byte[] result = cipher.doFinal(encrypted);
        return result;
    }

    static {
        byte[]  local;
        byte[] bytes = "DEMOSEC1".getBytes(Charsets.UTF_8);
        local = bytes;
        MAGIC = local;
    }
}
