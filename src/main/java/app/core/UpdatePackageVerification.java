/*
 * An immutable value holding an update's version code, package URL and SHA-256 string. equals,
 * hashCode and toString all use these three fields. The constructor rejects a null URL or hash
 * with NullPointerException through getClass, so the methods below can dereference both without
 * checks.
 */
package app.core;

import app.core.nf0;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePackageVerification {
    public final int versionCode;
    public final String sha256;
    public final String url;

    public UpdatePackageVerification(int versionCode, String apkUrl, String apkSha256) {
        apkUrl.getClass();
        apkSha256.getClass();
        this.url = apkUrl;
        this.sha256 = apkSha256;
        this.versionCode = versionCode;
    }

    /**
     * Two instances are equal only when the URL, the hash and the version code all match. Any
     * field added here must also go into hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePackageVerification)) {
            return false;
        }
        UpdatePackageVerification verification = (UpdatePackageVerification) obj;
        return Intrinsics.areEqual(this.url, verification.url)
                && Intrinsics.areEqual(this.sha256, verification.sha256)
                && this.versionCode == verification.versionCode;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so instances equal under equals
        // produce the same hash.
        return PaddingHelper.combineHash(this.url.hashCode() * 31, 31, this.sha256)
                + this.versionCode;
    }

    public final String toString() {
        String str = this.url;
        String str2 = this.sha256;
        int i = this.versionCode;
        // Example output: UpdatePackageVerification(url=u, sha256=h, versionCode=3).
        StringBuilder sb = new StringBuilder("UpdatePackageVerification(url=");
        sb.append(str);
        sb.append(", sha256=");
        sb.append(str2);
        sb.append(", versionCode=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
