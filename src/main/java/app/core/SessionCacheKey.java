package app.core;

import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The key of the encrypted session cache (files/cache-a.bin, see AppHelper.getSessionCache): an
 * AES key kept in AndroidKeyStore and made on first use, like TokenStore's account secret but
 * under its own alias, so neither store can replace the other's key.
 */
public final class SessionCacheKey implements KeySupplier {
    public static final SessionCacheKey INSTANCE = new SessionCacheKey();

    private SessionCacheKey() {
    }

    @Override
    public final synchronized Object invoke() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey("arco_native_session_cache_v1", null);
            if (key instanceof SecretKey) {
                return key;
            }
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purposes 3 are encrypt and decrypt; GCM makes its own random nonce per write.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("arco_native_session_cache_v1", 3);
            builder.setBlockModes("GCM");
            builder.setEncryptionPaddings("NoPadding");
            builder.setRandomizedEncryptionRequired(true);
            generator.init(builder.build());
            return generator.generateKey();
        } catch (Exception e) {
            // The cache treats a failed key like an unreadable file: reads give no data, writes fail.
            throw new IllegalStateException("session cache key unavailable", e);
        }
    }
}
