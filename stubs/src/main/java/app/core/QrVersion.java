package app.core;

import com.google.zxing.qrcode.decoder.Version;

/** Stands in for ZXing's qrcode.decoder.Version under its renamed name: versionNumber and forNumber hand on to it. */
public final class QrVersion {
    private static final QrVersion[] VERSIONS = new QrVersion[40];

    public final Version version;
    public final int versionNumber;

    private QrVersion(Version version) {
        this.version = version;
        this.versionNumber = version.getVersionNumber();
    }

    /** Version 1..40; another number throws IllegalArgumentException, as ZXing does. */
    public static QrVersion forNumber(int number) {
        Version version = Version.getVersionForNumber(number);
        synchronized (VERSIONS) {
            if (VERSIONS[number - 1] == null) {
                VERSIONS[number - 1] = new QrVersion(version);
            }
            return VERSIONS[number - 1];
        }
    }
}
