package app.core;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

/** Stands in for ZXing's qrcode.encoder.Encoder.willFit (package-private there), computed from ZXing's public version tables. */
public final class QrCapacity {
    private QrCapacity() {
    }

    /** True when numInputBits, rounded up to bytes, fit in the data codewords of the version at that level. */
    public static boolean willFit(int numInputBits, QrVersion qrVersion, ErrorCorrectionLevel level) {
        Version version = qrVersion.version;
        int dataBytes = version.getTotalCodewords() - version.getECBlocksForLevel(level).getTotalECCodewords();
        return dataBytes >= (numInputBits + 7) / 8;
    }
}
