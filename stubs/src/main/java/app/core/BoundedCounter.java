package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Stands in for a merged library class (kind picks the role); here emoji2's DefaultEmojiCompatConfigHelper role. */
public class BoundedCounter {
    public final int kind;

    public BoundedCounter(int kind) {
        this.kind = kind;
    }

    /** The signing certificates of a font provider's package (GET_SIGNATURES). */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /** The app's session-cache codec (a second role under this name): AES-GCM under SessionCacheKey. */
    public static EncryptedCacheCodec getCodec(android.content.Context context) {
        return new EncryptedCacheCodec(SessionCacheKey.INSTANCE);
    }
}
