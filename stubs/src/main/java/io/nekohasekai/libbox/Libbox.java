/** Stands in for libbox (the sing-box core library): its static entry points, plus the vendor's API signing and response decryption. */
package io.nekohasekai.libbox;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class Libbox {
    /** The started command server that command clients reach (the real core uses a socket in basePath). */
    static volatile CommandServer commandServer;

    private Libbox() {
    }

    /** Creates the base, working and temp folders. */
    public static void setup(SetupOptions options) {
        for (String path : new String[]{options.basePath, options.workingPath, options.tempPath}) {
            if (path != null && !path.isEmpty()) {
                new File(path).mkdirs();
            }
        }
    }

    public static CommandServer newCommandServer(CommandServerHandler handler, PlatformInterface platform) {
        return new CommandServer(handler, platform);
    }

    public static CommandClient newCommandClient(CommandClientHandler handler, CommandClientOptions options) {
        return new CommandClient(handler, options);
    }

    /** Lowercase hex HMAC-SHA256(secret, canonical). */
    public static String apiAppSignature(String canonical) {
        try {
            byte[] mac = hmac(canonical.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(mac.length * 2);
            for (byte b : mac) {
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens {"key": b64 16-byte salt, "nonce": b64 12-byte nonce, "ciphertext": b64 AES-256-GCM text+tag}
     * with the AES key HMAC-SHA256(secret, salt) and returns the plaintext.
     */
    public static String apiDecryptResponse(String envelope) throws Exception {
        JSONObject json = new JSONObject(envelope);
        Base64.Decoder decoder = Base64.getDecoder();
        byte[] salt = decoder.decode(json.getString("key"));
        byte[] nonce = decoder.decode(json.getString("nonce"));
        byte[] sealed = decoder.decode(json.getString("ciphertext"));
        if (salt.length != 16 || nonce.length != 12) {
            throw new IllegalArgumentException("bad envelope: key or nonce length");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(hmac(salt), "AES"), new GCMParameterSpec(128, nonce));
        return new String(cipher.doFinal(sealed), StandardCharsets.UTF_8);
    }

    /** HMAC-SHA256 under the secret shared with the backend (system property velnotix.apiSecret). */
    private static byte[] hmac(byte[] data) throws Exception {
        byte[] secret = System.getProperty("velnotix.apiSecret", "velnotix-stand-in-secret").getBytes(StandardCharsets.UTF_8);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        return mac.doFinal(data);
    }
}
