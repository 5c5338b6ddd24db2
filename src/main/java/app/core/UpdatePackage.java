package app.core;

/** The APK offered by the update check: where to download it and its SHA-256 (lowercase hex). */
public final class UpdatePackage {
    public final String downloadUrl;
    public final String checksum;
    public final long size;
    public final int versionCode;
    public final String fileName;
    /** Expected signer certificate SHA-256, "" when the server gave none. */
    public final String signature;

    public UpdatePackage(String downloadUrl, String checksum, long size, int versionCode, String fileName, String signature) {
        this.downloadUrl = downloadUrl;
        this.checksum = checksum;
        this.size = size;
        this.versionCode = versionCode;
        this.fileName = fileName;
        this.signature = signature;
    }
}
