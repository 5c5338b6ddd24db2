/*
 * Reads a package's signing certificates through PackageManager, on top of a BoundedCounter built
 * from the given int.
 */
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends BoundedCounter {
    /**
     * GET_SIGNATURES asks for the signatures array to be filled in the returned PackageInfo.
     */
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // An unknown package name throws NameNotFoundException.
        return packageManager.getPackageInfo(str, PackageManager.GET_SIGNATURES).signatures;
    }

    public PackageSignatureProvider(int i) {
        super(i);
    }
}
